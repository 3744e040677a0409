package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.ui.views.custom.CdoSearchView;
import com.calldorado.util.CustomizationUtil;

public final class SearchViewUpdater implements Runnable {
    public final int variant;
    public final CdoSearchView searchView;

    public SearchViewUpdater(CdoSearchView cdoSearchView, int i) {
        this.variant = i;
        this.searchView = cdoSearchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                CdoSearchView cdoSearchView = this.searchView;
                cdoSearchView.f.setGravity(Gravity.CENTER);
                cdoSearchView.f.setHint(StringProvider.getInstance(cdoSearchView.b).searchHint);
                cdoSearchView.f.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                cdoSearchView.f.setImeOptions(EditorInfo.IME_ACTION_DONE);
                cdoSearchView.f.setInputType(InputType.TYPE_CLASS_PHONE);
                cdoSearchView.f.setHorizontallyScrolling(true);
                cdoSearchView.f.setPadding(0, CustomizationUtil.dpToPx(cdoSearchView.b, 4), CustomizationUtil.dpToPx(cdoSearchView.b, 8), CustomizationUtil.dpToPx(cdoSearchView.b, 4));
                cdoSearchView.f.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search, 0);
                // Only this branch uses separate stroke, fill and text colors and leaves the hint
                // color as is; the other branch derives all four from the text colour.
                if (CalldoradoApplication.getInstance(cdoSearchView.b).configs.getClientConfig().useCustomColors()) {
                    // The resource must be a shape drawable, or this cast throws
                    // ClassCastException.
                    GradientDrawable drawable = (GradientDrawable) AppCompatResources.getDrawable(cdoSearchView.b, R.drawable.edittext_rounded_outlines);
                    drawable.setStroke(3, CalldoradoApplication.getInstance(cdoSearchView.b).getColorCustomization().u());
                    drawable.setColor(CalldoradoApplication.getInstance(cdoSearchView.b).getColorCustomization().getCardColor(false));
                    cdoSearchView.f.setBackground(drawable);
                    cdoSearchView.f.setTextColor(CalldoradoApplication.getInstance(cdoSearchView.b).getColorCustomization().textColor());
                    return;
                }
                GradientDrawable drawable2 = (GradientDrawable) AppCompatResources.getDrawable(cdoSearchView.b, R.drawable.edittext_rounded_outlines);
                drawable2.setStroke(3, ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(cdoSearchView.b).getColorCustomization().textColor(), 25));
                drawable2.setColor(ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(cdoSearchView.b).getColorCustomization().textColor(), 25));
                cdoSearchView.f.setBackground(drawable2);
                cdoSearchView.f.setTextColor(CalldoradoApplication.getInstance(cdoSearchView.b).getColorCustomization().textColor());
                cdoSearchView.f.setHintTextColor(ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(cdoSearchView.b).getColorCustomization().textColor(), 95));
                return;
            case 1:
                // A hint only shows while the field is empty, so clearing the text makes "Invalid
                // number" visible.
                this.searchView.f.setText("");
                this.searchView.f.setHint("Invalid number");
                return;
            default:
                // Variants other than 0 and 1 only disable the field.
                this.searchView.f.setEnabled(false);
                return;
        }
    }
}

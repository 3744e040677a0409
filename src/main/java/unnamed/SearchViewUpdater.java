/*
 * Runs one of three fixed updates on a CdoSearchView's search field, chosen by the variant set at
 * construction. Variant 0 sets the field up for phone-number entry with a centred hint, small
 * text, a done action and a trailing search icon. It then colours the rounded outline background
 * either from the custom colour settings or from translucent shades of the text colour. Variant 1
 * clears the text and shows an invalid-number hint, and any other variant disables the field.
 */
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
                cdoSearchView.searchField.setGravity(Gravity.CENTER);
                cdoSearchView.searchField.setHint(StringProvider.getInstance(cdoSearchView.context).searchHint);
                // Size is in sp, so it scales with the user's font-size setting.
                cdoSearchView.searchField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                cdoSearchView.searchField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // The phone input class asks the input method for a phone-number keyboard.
                cdoSearchView.searchField.setInputType(InputType.TYPE_CLASS_PHONE);
                cdoSearchView.searchField.setHorizontallyScrolling(true);
                // Order is left, top, right, bottom: 0, 4 dp, 8 dp, 4 dp, which leaves space
                // between the text and the right-hand icon.
                cdoSearchView.searchField.setPadding(0, CustomizationUtil.dpToPx(cdoSearchView.context, 4), CustomizationUtil.dpToPx(cdoSearchView.context, 8), CustomizationUtil.dpToPx(cdoSearchView.context, 4));
                // Only the right slot gets the search drawable, at its intrinsic size.
                cdoSearchView.searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search, 0);
                // Only this branch uses separate stroke, fill and text colors and leaves the hint
                // color as is; the other branch derives all four from the text colour.
                if (CalldoradoApplication.getInstance(cdoSearchView.context).configs.getClientConfig().useCustomColors()) {
                    // The cast requires the outline resource to inflate to a GradientDrawable; any
                    // other drawable type throws ClassCastException.
                    GradientDrawable drawable = (GradientDrawable) AppCompatResources.getDrawable(cdoSearchView.context, R.drawable.edittext_rounded_outlines);
                    // Stroke width is 3 pixels, not dp, so it looks thinner on denser screens.
                    drawable.setStroke(3, CalldoradoApplication.getInstance(cdoSearchView.context).getColorCustomization().u());
                    drawable.setColor(CalldoradoApplication.getInstance(cdoSearchView.context).getColorCustomization().getCardColor(false));
                    cdoSearchView.searchField.setBackground(drawable);
                    cdoSearchView.searchField.setTextColor(CalldoradoApplication.getInstance(cdoSearchView.context).getColorCustomization().textColor());
                    // Returning here skips the translucent fallback styling below.
                    return;
                }
                GradientDrawable drawable2 = (GradientDrawable) AppCompatResources.getDrawable(cdoSearchView.context, R.drawable.edittext_rounded_outlines);
                // Alpha 25 of 255 is about 10% opacity, so stroke and fill are the same faint tint
                // of the text colour; the hint's alpha of 95 is about 37%.
                drawable2.setStroke(3, ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(cdoSearchView.context).getColorCustomization().textColor(), 25));
                drawable2.setColor(ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(cdoSearchView.context).getColorCustomization().textColor(), 25));
                cdoSearchView.searchField.setBackground(drawable2);
                cdoSearchView.searchField.setTextColor(CalldoradoApplication.getInstance(cdoSearchView.context).getColorCustomization().textColor());
                cdoSearchView.searchField.setHintTextColor(ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(cdoSearchView.context).getColorCustomization().textColor(), 95));
                return;
            case 1:
                // Clearing the text first lets the new hint show in place of the rejected input.
                this.searchView.searchField.setText("");
                this.searchView.searchField.setHint("Invalid number");
                return;
            default:
                // Disabling the field stops further input until something re-enables it.
                this.searchView.searchField.setEnabled(false);
                return;
        }
    }
}

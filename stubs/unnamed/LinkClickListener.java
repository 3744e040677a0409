// Stands in for the Calldorado SDK's link in the terms card's text (missing from unnamed/): it opens
// the terms of use.
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.calldorado.R;
import com.calldorado.util.IntentUtil;

public class LinkClickListener extends ClickableSpan {
    private final CardRecyclerAdapter adapter;

    public LinkClickListener(CardRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(@NonNull View widget) {
        IntentUtil.openUrl(adapter.context, adapter.context.getString(R.string.cdo_eula_url));
    }
}

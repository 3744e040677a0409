// SDK helper missing from unnamed/: the end of the debug Ads tab's "Request waterfall ad" load. The
// spinner goes, the button works again, and a filled ad is shown under it.
package unnamed;

import android.graphics.Color;
import android.widget.Button;
import android.widget.ProgressBar;

import com.calldorado.ad.AdResultSet;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public class AdFragmentLoadListener implements AdResultListener {
    private final AdFragment fragment;
    private final Button button;
    private final ProgressBar progressBar;

    public AdFragmentLoadListener(AdFragment fragment, Button button, int kind, ProgressBar progressBar) {
        this.fragment = fragment;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public void onAdResult(AdResultSet adResultSet) {
        fragment.requestFrame.removeView(progressBar);
        button.setEnabled(true);
        button.setTextColor(Color.WHITE);
        if (adResultSet != null && adResultSet.c) {
            fragment.requestFrame.addView(adResultSet.b.getAdView());
        }
    }
}

/*
 * Handles clicks on the ad debug screen's buttons, with the button chosen by the kind given at
 * construction. Kind 0 clears the ad cache through the fragment's app object and confirms with a
 * toast. Any other kind opens the mediation debugger, but only once the app's ad manager exists.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class AdFragmentClickListener implements View.OnClickListener {
    public final int kind; // Indicates which onClick behavior to apply

    public final AdFragment fragment;

    public AdFragmentClickListener(AdFragment adFragment, int kind) {
        this.kind = kind;
        this.fragment = adFragment;
    }

    @Override
    public final void onClick(View view) {
        AdFragment adFragment = this.fragment;

        switch (this.kind) {
            case 0:
                adFragment.app.clearAdCache();

                CalldoradoApplication.getInstance(adFragment.context).configs.getDebugConfig().isDebugMode();

                Toast.makeText(adFragment.context, "Ad Cache Cleared", Toast.LENGTH_LONG).show();

                break;
            default:
                AdManager adManager = adFragment.app.adManager;
                // A null ad manager means the ads SDK has not started yet, as the toast text tells
                // the user, so the click shows that hint instead of calling into a missing
                // manager.
                if (adManager == null) {
                    Toast.makeText(
                            adFragment.context,
                            "Please make a call first in order to start the ads sdk",
                            Toast.LENGTH_LONG).show();
                    break;
                } else {
                    adManager.showApplovinMediationDebugger();
                }
                break;
        }

    }
}

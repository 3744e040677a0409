/*
 * Click listener that finishes the LicensesActivity it holds whenever its view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.calldorado.ui.settings.LicensesActivity;

public final class LicensesCloseListener implements View.OnClickListener {
    public final int kind;
    public final LicensesActivity activity;

    public LicensesCloseListener(LicensesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // Kind 0 and the default both call finish(), so the kind value does not change the result.
        switch (kind) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                activity.finish();
            }
        }
    }
}

/*
 * Closes a permission-check dialog when the back key reaches it: the dialog is dismissed, the
 * activity's dialogShowing flag is cleared and the activity's endScreen is called.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calldorado.permissions.PermissionCheckActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final PermissionCheckActivity activity;
    public final Dialog dialog;

    public BackKeyListener(PermissionCheckActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        PermissionCheckActivity activity = this.activity;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss();
            activity.dialogShowing = false;
            activity.endScreen();
        }
        // Returning true for every key, not only back, reports each key event as consumed, so the
        // dialog's own key handling never runs.
        return true;
    }
}

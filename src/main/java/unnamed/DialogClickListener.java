/*
 * Click handler for TwoButtonDialog that calls the dialog's listener with the dialog. Actions 0
 * and 2 call onPositive, while 1 and any other value call onNegative.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
	public final TwoButtonDialog dialog;

    public DialogClickListener(TwoButtonDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
        
    }

    @Override
    public final void onClick(View v) {
		switch(action) {
			case 0:
				// The listener field is read at click time, so replacing dialog.listener changes
				// what existing handlers call.
				dialog.listener.onPositive(dialog);
				break;
			case 1:
				dialog.listener.onNegative(dialog);
				break;
			case 2:
				dialog.listener.onPositive(dialog);
				break;
			default:
				dialog.listener.onNegative(dialog);
				break;
		}
    }
}

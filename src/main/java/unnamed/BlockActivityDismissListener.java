/*
 * Dialog dismiss listener that calls o() on the BlockActivity it was built with whenever the
 * dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.calldorado.blocking.BlockActivity;

public final class BlockActivityDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BlockActivity activity;

    public BlockActivityDismissListener(BlockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BlockActivity activity = this.activity;
        // Kind 0 and the default branch make the same call, so every kind value leads to
        // activity.o().
        switch (kind) {
            case 0: {
                activity.o();
                return;
            }
            default: {
                activity.o();
            }
        }
    }
}

/*
 * Click handler for a BlockFromContactsActivity screen that either shows a short notice or closes
 * the activity. On each click it checks the static BlockFromContactsActivity.o(). When that
 * returns true, the user sees the blockContactsNotice text from StringProvider and the activity
 * stays open; otherwise the activity finishes. The mode field is stored, but both switch branches
 * run identical steps, so any mode gives the same result.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.calldorado.blocking.BlockFromContactsActivity;

public final class BlockContactsClickListener implements View.OnClickListener {
    public final BlockFromContactsActivity activity;
    public final int mode;

    public BlockContactsClickListener(BlockFromContactsActivity blockFromContactsActivity, int i) {
        this.mode = i;
        this.activity = blockFromContactsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BlockFromContactsActivity blockFromContactsActivity = this.activity;
                // o() is static, so its answer does not depend on which activity instance this
                // listener holds.
                if (BlockFromContactsActivity.o()) {
                    Toast.makeText(blockFromContactsActivity, StringProvider.getInstance(blockFromContactsActivity).blockContactsNotice, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    blockFromContactsActivity.finish();
                    return;
                }
            default:
                BlockFromContactsActivity blockFromContactsActivity2 = this.activity;
                if (BlockFromContactsActivity.o()) {
                    Toast.makeText(blockFromContactsActivity2, StringProvider.getInstance(blockFromContactsActivity2).blockContactsNotice, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    blockFromContactsActivity2.finish();
                    return;
                }
        }
    }
}

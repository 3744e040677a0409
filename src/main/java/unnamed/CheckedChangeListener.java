/*
 * Toggle listener whose kind picks what a checked change updates. Kinds 0 and 1 write the
 * hidden-number or international-number blocking choice to the BlockActivity and its Ri3 config,
 * then send a matching stats event. Any other kind hands the change to Chip.a. The target field is
 * typed as KeyEvent.Callback so that an activity and a Chip both fit, which leaves the cast in
 * each branch to match the kind.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.calldorado.blocking.BlockActivity;
import com.calldorado.configs.Ri3;
import com.calldorado.stats.StatsReceiver;
import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            case 0: {
                BlockActivity activity = (BlockActivity) target;
                // Both blocking kinds write the new state to the same activity field q.
                activity.q = checked;
                Ri3 config = activity.r.b();
                config.i = checked;
                // The value is also written under "willBlockHidden", beside the in-memory field i.
                config.e("willBlockHidden", checked, true, false);
                String event = checked ? "call_blocking_hiddennumbers_activated" : "call_blocking_hiddennumbers_deactivated";
                // The event name follows the new state, e.g. unchecking sends
                // "call_blocking_hiddennumbers_deactivated".
                StatsReceiver.q(activity.n, event, null);
                return;
            }
            case 1: {
                BlockActivity activity = (BlockActivity) target;
                activity.q = checked;
                Ri3 config = activity.r.b();
                config.j = checked;
                config.e("willBlockInternationals", checked, true, false);
                String event = checked ? "call_blocking_internationalnumbers_activated" : "call_blocking_internationalnumbers_deactivated";
                StatsReceiver.q(activity.n, event, null);
                return;
            }
            default: {
                // Reaching here requires target to be a Chip, otherwise the cast throws
                // ClassCastException.
                Chip.a((Chip) target, button, checked);
            }
        }
    }
}

/*
 * Runnable that defers one static call on g, passing the stored manager and activity. The integer
 * given to the constructor decides which method run invokes, so one class serves four different
 * deferred actions.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.mediation.g;

public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final g manager;
    public final int taskType;

    public ActivityTask(g manager, Activity activity, int taskType) {
        this.taskType = taskType;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Values 0, 1 and 2 select t, w and s. Any other value, negatives included, falls through
        // to v.
        switch (this.taskType) {
            case 0:
                g.t(this.manager, this.activity);
                break;
            case 1:
                g.w(this.manager, this.activity);
                break;
            case 2:
                g.s(this.manager, this.activity);
                break;
            default:
                g.v(this.manager, this.activity);
        }
    }
}

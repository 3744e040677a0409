/*
 * Runnable over a ue task: mode 0 passes the task to the static ue.d, and any other mode calls h
 * on the task itself.
 */
package unnamed;

import com.applovin.impl.ue;

public final class AppLovinUeRunnable implements Runnable {
    public final int mode;
    public final ue task;

    public AppLovinUeRunnable(ue task, int i) {
        this.mode = i;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ue.d(this.task);
                return;
            default:
                this.task.h();
                return;
        }
    }
}

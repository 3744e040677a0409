/*
 * Runs one of two actions on a DelayMetCommandHandler. Kind 0 calls the static
 * DelayMetCommandHandler.c. Any other kind checks the handler's i: a run that finds it 0 sets it
 * to 1 and goes on, while any later run only logs that work already started.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer;

public final class DelayMetRunnable implements Runnable {
    public final int kind;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler delayMetCommandHandler, int i2) {
        this.kind = i2;
        this.handler = delayMetCommandHandler;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                DelayMetCommandHandler.c(this.handler);
                return;
            default:
                DelayMetCommandHandler delayMetCommandHandler = this.handler;
                if (delayMetCommandHandler.i == 0) {
                    delayMetCommandHandler.i = 1;
                    Logger.e().a(DelayMetCommandHandler.o, "onAllConstraintsMet for " + delayMetCommandHandler.d);
                    // If f.f.i(n, null) returns false, handler.d() runs instead and no timer entry
                    // is made.
                    if (delayMetCommandHandler.f.f.i(delayMetCommandHandler.n, null)) {
                        WorkTimer workTimer = delayMetCommandHandler.f.d;
                        WorkGenerationalId workGenerationalId = delayMetCommandHandler.d;
                        // workTimer.a(id) runs first, and then both map puts and the scheduling
                        // call happen inside one synchronized block on workTimer.d. Other code
                        // locking the same object therefore sees b, c and the scheduled runnable
                        // updated together.
                        synchronized(workTimer.d) {
                            Logger.e().a(WorkTimer.e, "Starting timer for " + workGenerationalId);
                            workTimer.a(workGenerationalId);
                            WorkTimer.WorkTimerRunnable workTimerRunnable = new WorkTimer.WorkTimerRunnable(workTimer, workGenerationalId);
                            workTimer.b.put(workGenerationalId, workTimerRunnable);
                            workTimer.c.put(workGenerationalId, delayMetCommandHandler);
                            workTimer.a.a(workTimerRunnable, 600000L);
                        }
                    } else {
                        delayMetCommandHandler.d();
                    }
                    return;
                }
                Logger.e().a(DelayMetCommandHandler.o, "Already started work for " + delayMetCommandHandler.d);
        }
    }
}

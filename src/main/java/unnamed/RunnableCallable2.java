/*
 * Turns a Runnable plus a fixed result into a Callable: call runs the task and then returns the
 * stored result. Both switch branches do the same, so mode has no effect.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable2 implements Callable {
    public final int mode;
    public final Object result;
    public final Runnable task;

    public RunnableCallable2(Runnable runnable, Object obj, int i) {
        this.mode = i;
        this.task = runnable;
        this.result = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                // An unchecked exception from run leaves call before the result is returned.
                this.task.run();
                return this.result;
            default:
                this.task.run();
                return this.result;
        }
    }
}

/*
 * Adapts a Runnable to Callable by running it and returning null. Both kinds behave the same, and
 * an exception from the runnable reaches the caller of call().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final int kind;
    public final Runnable runnable;

    public RunnableCallable(Runnable runnable, int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                runnable.run();
                return null;
            }
            default: {
                runnable.run();
                return null;
            }
        }
    }
}

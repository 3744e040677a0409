/*
 * Executor whose kind picks how a task is queued. Kind 0 treats the target as a Choreographer and
 * posts the task, wrapped in a FrameDispatcher, as a frame callback. Any other kind treats it as a
 * Handler and posts the task to its queue. The thread that runs the task is the one tied to the
 * Choreographer or Handler passed in.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object target;

    public MainThreadExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0: {
                // Run on the next frame of the Choreographer
                FrameDispatcher frame = new FrameDispatcher(runnable, 1);
                ((Choreographer) target).postFrameCallback(frame);
                return;
            }
            // The target must be a Handler for these kinds; a wrong type fails only when execute
            // is called, not at construction.
            default: {
                ((Handler) target).post(runnable);
                return;
            }
        }
    }
}

package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * mode 0 runs the task on the calling thread at once; any other mode hands it to the
 * ArchTaskExecutor's disk-IO executor.
 */
public final class ExecutorWrapper implements Executor {
    public final int mode;

    public ExecutorWrapper(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                return;
            default:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
        }
    }
}

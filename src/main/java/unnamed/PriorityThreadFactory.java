/*
 * Thread factory whose mode picks how threads are built. Mode 0 makes a thread named threadName at
 * maximum priority; any other mode delegates to xp.b with the name and runnable.
 */
package unnamed;

import com.applovin.impl.xp;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int mode;

    public PriorityThreadFactory(String threadName, int mode) {
        this.mode = mode;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(runnable, this.threadName);
                // Thread.setPriority caps the value at the thread group's maximum, so the result
                // can be below MAX_PRIORITY.
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            default:
                return xp.b(this.threadName, runnable);
        }
    }
}

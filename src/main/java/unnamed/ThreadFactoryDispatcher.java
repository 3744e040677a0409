/*
 * ThreadFactory whose construction-time mode picks how threads are made: mode 0 delegates to a
 * static MessagingServiceImpl factory method, and any other mode builds a thread named
 * commons-io-read-ahead.
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

import org.apache.commons.io.input.ReadAheadInputStream;

public final class ThreadFactoryDispatcher implements ThreadFactory {
    public final int mode;

    public ThreadFactoryDispatcher(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return MessagingServiceImpl.b(runnable);
            default:
                SupplierThreadLocal supplierThreadLocal = ReadAheadInputStream.q;
                Thread thread = new Thread(runnable, "commons-io-read-ahead");
                // Daemon threads do not keep the JVM from exiting while a read-ahead is still
                // pending.
                thread.setDaemon(true);
                return thread;
        }
    }
}

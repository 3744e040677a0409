/*
 * Runs context-based startup work as a Runnable, with the step chosen by mode. Mode 1 only
 * re-queues itself as mode 2 on a background executor. Mode 2 calls ProfileInstaller, mode 0 calls
 * ConfigManager.a, and any other mode calls f5.c.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.vungle.ads.internal.ConfigManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InitRunnable implements Runnable {
    public final int mode;
    public final Context context;

    public InitRunnable(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ConfigManager.a(this.context);
                break;
            case 1:
                // Runs mode 2 on a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new InitRunnable(this.context, 2));
                break;
            case 2:
                // Runs only on the executor thread started by mode 1, unless mode 2 is constructed
                // directly.
                ProfileInstaller.b(this.context, new ExecutorWrapper(0), ProfileInstaller.a, false);
                break;
            default:
                com.applovin.impl.f5.c(this.context);
                break;
        }
    }
}

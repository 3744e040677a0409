/*
 * Runnable whose kind, fixed at construction, selects one static call on run. Kind 1 calls
 * AnalyticsClient.d(), kind 2 calls CrashlyticsWorker.c(), and kinds 4 to 6 call
 * VungleThreadPoolExecutor.c(), b() and a() in turn. Kind 0 only reads the static field
 * AlarmManagerSchedulerBroadcastReceiver.a, and kind 3 only writes a debug log line.
 */
package unnamed;

import com.applovin.impl.yp;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class SwitchRunnable implements Runnable {
    public final int kind;

    public SwitchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                AnalyticsClient.d();
                return;
            case 2:
                CrashlyticsWorker.c();
                return;
            case 3:
                DebugLog.debug("BottomSheetFragment", "onComplete: 2");
                return;
            case 4:
                VungleThreadPoolExecutor.c();
                return;
            case 5:
                VungleThreadPoolExecutor.b();
                return;
            case 6:
                VungleThreadPoolExecutor.a();
                return;
            // Reached by 7 and by any negative or larger kind, all of which call yp.c().
            default:
                yp.c();
        }
    }
}

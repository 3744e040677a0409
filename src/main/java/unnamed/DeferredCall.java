/*
 * Packs a static call and up to four arguments into a Runnable so it can be queued and run later.
 * The last constructor argument fixes which call runs, and run casts the stored arguments to the
 * types that call expects. A mismatch between selector and argument types shows up only as a
 * ClassCastException when run executes. Case 1 holds its logic inline: it schedules a transport
 * event and reports the outcome to a callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.gc;
import com.applovin.impl.ie;
import com.applovin.impl.la;
import com.applovin.impl.ma;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.tb;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.util.PathProvider;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class DeferredCall implements Runnable {
    /**
     * Selects the call in run. Values 0 through 11 each have their own case, and every other value
     * runs the default.
     */
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DeferredCall(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The locals do not follow field order: obj is arg1, obj2 is arg0, obj3 is arg3 and obj4
        // is arg2. For example, case 11 takes arg2 as the Context, arg3 as the observer and arg1
        // as the ViewGroup, so constructor arguments must be placed to match each case.
        Object obj = this.arg1;
        Object obj2 = this.arg0;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
        switch (this.caseIndex) {
            case 0:
                BaseAdLoader$assetDownloadListener$1.a((File) obj2, (BaseAdLoader$assetDownloadListener$1) obj, (DownloadRequest) obj4, (BaseAdLoader) obj3);
                return;
            case 1: {
                TransportContext transportContext = (TransportContext) obj;
                TransportScheduleCallback callback = (TransportScheduleCallback) obj4;
                EventInternal event = (EventInternal) obj3;
                DefaultScheduler scheduler = (DefaultScheduler) obj2;
                Logger logger = DefaultScheduler.f;
                try {
                    // Calls get on scheduler.c with transportContext.b() as the key. A null result
                    // means nothing is there for that key, so the callback receives an
                    // IllegalArgumentException with the same text as the warning, and nothing is
                    // scheduled.
                    TransportBackend backend = scheduler.c.get(transportContext.b());
                    if (backend == null) {
                        String message = "Transport backend '" + transportContext.b() + "' is not registered";
                        logger.warning(message);
                        callback.a(new IllegalArgumentException(message));
                    } else {
                        // Otherwise the event is passed through backend.a, wrapped in a
                        // SchedulerTask of kind 3 and handed to scheduler.e.a. The callback then
                        // gets null instead of an exception, so it reports that the task was
                        // handed over, not that it finished.
                        EventInternal decorated = backend.a(event);
                        scheduler.e.a(new SchedulerTask(scheduler, transportContext, 3, decorated));
                        callback.a(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.a(e);
                }
                return;
            }
            case 2:
                ImageViewUtils.d((com.applovin.impl.sdk.j) obj2, (String) obj, (ImageView) obj4, (Uri) obj3);
                return;
            case 3:
                MediationServiceImpl.b((MediationServiceImpl) obj2, (ie) obj, (Long) obj4, (MaxAdListener) obj3);
                return;
            case 4:
                MraidJsLoader.a((MraidJsLoader.DownloadResultListener) obj2, (PathProvider) obj, (Downloader) obj4, (VungleThreadPoolExecutor) obj3);
                return;
            case 5:
                UserMetadata.c((UserMetadata) obj2, (String) obj, (Map) obj4, (List) obj3);
                return;
            case 6:
                com.applovin.impl.d5.c((com.applovin.impl.d5) obj2, (com.applovin.impl.adview.a_2) obj, (Activity) obj4, (String) obj3);
                return;
            case 7:
                com.applovin.impl.mediation.g.b((com.applovin.impl.mediation.g) obj2, (MaxAdapter.OnCompletionListener) obj, (MaxAdapterInitializationParameters) obj4, (Activity) obj3);
                return;
            case 8:
                com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g) obj2, (MaxAdapterResponseParameters) obj, (MaxAdFormat) obj4, (Activity) obj3);
                return;
            case 9:
                gc.R((AppLovinAdViewEventListener) obj2, (AppLovinAd) obj, (AppLovinAdView) obj4, (AppLovinAdViewDisplayErrorCode) obj3);
                return;
            case 10:
                ma.b((ma) obj2, (la) obj, obj4, (List) obj3);
                return;
            case 11:
                tb.b((tb) obj2, (Context) obj4, (AppLovinFullscreenAdViewObserver) obj3, (ViewGroup) obj);
                return;
            // Reached by any selector other than 0 through 11, negative ones included.
            default:
                com.applovin.impl.v.a((com.applovin.impl.v) obj2, (com.applovin.impl.v.b) obj, (String) obj4, (String) obj3);
                return;
        }
    }
}

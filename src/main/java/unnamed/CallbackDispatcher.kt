/*
 * One adapter class stands in for many single-method callback interfaces: each override casts the
 * stored target to the type that callback needs and forwards to it. Where one interface method
 * serves several callbacks, the kind number chooses the branch, and the last branch catches every
 * other kind. A target and kind pair that does not match the callback being invoked fails with a
 * ClassCastException when it fires, not when the object is built. onNativeAdLoaded and
 * onGetTopicWithNewsComplete hold real logic; the rest are one-line forwards.
 */
package unnamed

import android.view.View

import androidx.arch.core.util.Function
import androidx.compose.foundation.text2.SecureTextFieldController
import androidx.compose.foundation.text2.input.CodepointTransformation
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.fragment.app.SpecialEffectsController

import com.applovin.impl.aq
import com.applovin.impl.bi
import com.applovin.impl.ek
import com.applovin.impl.fi
import com.applovin.impl.ge
import com.applovin.impl.h4
import com.applovin.impl.i8
import com.applovin.impl.j2
import com.applovin.impl.o8
import com.applovin.impl.p9
import com.applovin.impl.sl
import com.applovin.impl.tl
import com.applovin.impl.vb
import com.applovin.impl.zg
import com.applovin.impl.zh
import com.applovin.mediation.adapter.MaxAdapter
import com.calldorado.configs.Configs
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.news.NewsServiceLocator
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.input.UncheckedBufferedReader
import org.apache.commons.io.input.UncheckedFilterInputStream
import org.apache.commons.io.input.UncheckedFilterReader

/**
 * The constructor only stores target and kind; nothing is checked until a callback runs.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : Deferred.DeferredHandler<Any?>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    CodepointTransformation,
    Continuation<Any?, Any?>,
    AdvertisingIdLoader.Listener,
    ObserverHandle,
    CancellationSignal.OnCancelListener,
    IOSupplier<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    EventListener.Factory,
    ImpressionTracker.ImpressionListener,
    OnCompleteListener<Any?>,
    IOConsumer<Any?>,
    NativeAd.OnNativeAdLoadedListener,
    vb.a_2,
    Function<Any?, Any?>,
    zh.a_2,
    MaxAdapter.OnCompletionListener,
    zg.a_2,
    h4.c,
    NewsRepositoryKotlin.OnGetTopicWithNewsComplete,
    j2.c {

    override fun a(): zh {
        return bi.b.b(target as o8)
    }

    override fun accept(t: Any?) {
        (target as StringBuilder).append(t as String)
    }

    override fun apply(t: Any?): Any? {
        // Kind 21 routes to aq; every other kind routes to ge.
        return when (kind) {
            21 -> aq.g1(target as aq, t as tl)
            else -> ge.x(target as ge, t as tl)
        }
    }

    // Unregisters the apply observer held in target
    override fun dispose() {
        val observer = target as Function2<*, *, *>
        // The observer list is replaced under the SnapshotKt.c lock rather than changed in place,
        // and minus drops only the first matching entry, so an observer registered twice stays
        // registered once.
        synchronized(SnapshotKt.c) {
            @Suppress("UNCHECKED_CAST")
            val observers = SnapshotKt.h as Iterable<Function2<*, *, *>>
            SnapshotKt.h = observers - observer
        }
    }

    // Masks every codepoint except the currently visible one with a bullet (U+2022)
    override fun transform(codepointIndex: Int, codepoint: Int): Int {
        // Example: if g() returns 2, the codepoints at indices 0, 1 and 3 become 8226 and only
        // index 2 keeps its own value.
        return if (codepointIndex != (target as SecureTextFieldController).a.b.g()) 8226 else codepoint
    }

    override fun create(call: Call): EventListener {
        return Util.b(target as EventListener, call)
    }

    override fun execute(): Any? {
        // Kinds 10, 11 and 12 pick the metrics store, event store and uploader; any other kind
        // treats target as a WorkInitializer.
        when (kind) {
            10 -> return (target as ClientHealthMetricsStore).h()
            11 -> return (target as EventStore).K()
            12 -> {
                (target as Uploader).i.g()
                return null
            }
            else -> {
                val initializer = target as WorkInitializer
                @Suppress("UNCHECKED_CAST")
                for (context in initializer.b.N() as Iterable<TransportContext>) {
                    initializer.c.a(context, 1)
                }
                return null
            }
        }
    }

    override fun onResult(info: AdvertisingIdClient.Info?) {
        // A null info leaves the stored setting unchanged; otherwise advertisingON is the opposite
        // of the limit-tracking flag, so limited tracking stores false.
        if (info != null) {
            (target as Configs).adConfig().putBoolean(
                "advertisingON",
                !info.isLimitAdTrackingEnabled,
                true,
                true
            )
        }
    }

    @Throws(IOException::class)
    override fun get(): Any? {
        // Kind 7 builds a buffered reader with a buffer of 8192 chars, kind 8 a filter input
        // stream, and any other kind a filter reader.
        when (kind) {
            7 -> {
                val builder = target as UncheckedBufferedReader.Builder
                return UncheckedBufferedReader(builder.a().g(builder.b), 8192)
            }
            8 -> {
                val builder = target as UncheckedFilterInputStream.Builder
                return UncheckedFilterInputStream(builder.b())
            }
            else -> {
                val builder = target as UncheckedFilterReader.Builder
                return UncheckedFilterReader(builder.a().g(builder.b))
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    override fun onCancel() {
        (target as SpecialEffectsController.Operation).a()
    }

    /**
     * Runs whether the task succeeded or failed; passing false lets a scheduled run that has
     * already started finish instead of being interrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, error: String?) {
        com.applovin.impl.mediation.e.b(target as fi, status, error)
    }

    override fun onImpression(view: View?) {
        VungleBannerView.a(target as VungleBannerView, view)
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        val loader = target as DfpNativeProvider
        DebugLog.debug(loader.logTag, "onUnifiedNativeAdLoaded()  " + Thread.currentThread())
        // The view is inflated, then bound to the ad, and the finished view is stored as both
        // nativeAdLayout and adLayout.
        val builder = NativeAdViewBuilder()
        builder.context = loader.context
        val context = builder.context
        builder.adSize = loader.adSize
        DebugLog.debug("XpL", "adSize = " + builder.adSize)
        builder.inflate()
        builder.bind(ad)
        loader.nativeAdLayout = builder.view
        loader.adLayout = loader.nativeAdLayout
        Logger.log(context, "DFPNativeLoader", "onAdLoaded()", "ad succes")
        val profile = loader.adProfileModel
        // A null profile reports empty strings for the unit ID and stats label while still
        // broadcasting ad_loaded.
        val adUnitId = if (profile == null) "" else profile.adUnitId
        val statsLabel = if (profile == null) "" else profile.statsLabel
        StatsReceiver.broadcastStats(loader.context, profile, "ad_loaded", "dfpnative", adUnitId, statsLabel)
        loader.trackAdEvent("onAdLoaded")
        // The loaded flag is set before onAdSuccess, so the listener already sees the loader as
        // loaded.
        loader.loaded = true
        loader.listener.onAdSuccess()
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        SearchBar.p(target as SearchBar, enabled)
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 3 goes to the session reporting coordinator; any other kind passes the task along
        // with target as a CountDownLatch.
        return when (kind) {
            3 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            else -> Utils.a(target as CountDownLatch, task)
        }
    }

    override fun a_6(): Any? {
        return com.applovin.impl.adview.a_2.q(target as com.applovin.impl.adview.a_2)
    }

    override fun a(v: View) {
        p9.g(target as p9, v)
    }

    override fun a(b: h4.b) {
        h4.d(target as h4, b)
    }

    override fun a(ad: zg) {
        // Kind 24 routes to ek and any other kind to i8; in both cases the ad must be an sl.
        when (kind) {
            24 -> ek.n(target as ek, ad as sl)
            else -> i8.a(target as i8, ad as sl)
        }
    }

    override fun onGetTopicWithNewsComplete(list: MutableList<TopicWithNews?>?) {
        // The target may be null, so each callback below is null-safe.
        val listener = target as NewsServiceLocator.NewsListener?
        try {
            val topicWithNews: TopicWithNews? = if (list != null) {
                // Only the first topic is used; an empty list throws here and is caught, giving an
                // empty result.
                list[0]
            } else {
                null
            }
            // A null list or a null first entry produces no callback at all.
            if (topicWithNews != null) {
                @Suppress("UNCHECKED_CAST")
                listener?.onNewsLoaded(topicWithNews.news as ArrayList<Any?>)
            }
        } catch (e: Exception) {
            // Any failure, including an empty list or a failed cast of news, still tells the
            // listener, with an empty list.
            listener?.onNewsLoaded(ArrayList())
        }
    }

}

/*
 * Maps many unrelated callback interfaces onto one class. Each instance stores an integer kind and
 * two captured objects. When a callback fires, it casts those objects to the types that callback
 * expects and passes them on, together with the callback's own arguments, to a static helper or to
 * its own logic. Only then, execute, get and the one-argument a use kind to choose a branch; the
 * other methods ignore it. A mismatched kind and captured pair only shows up when the callback
 * runs, as a ClassCastException or NullPointerException from the casts.
 */
package unnamed

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.arch.core.util.Function
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController

import com.applovin.impl.b9
import com.applovin.impl.bf
import com.applovin.impl.dc
import com.applovin.impl.ec
import com.applovin.impl.h4
import com.applovin.impl.hc
import com.applovin.impl.lb
import com.applovin.impl.nh
import com.applovin.impl.ph
import com.applovin.impl.qh
import com.applovin.impl.r0
import com.applovin.impl.s0
import com.applovin.impl.sdk.ad.AppLovinAdImpl
import com.applovin.impl.tl
import com.applovin.impl.ud
import com.applovin.impl.un
import com.applovin.impl.vb
import com.applovin.impl.vd
import com.applovin.impl.xq
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AZo
import com.calldorado.ad.AdResultSet
import com.calldorado.configs.AdConfig
import com.calldorado.configs.Configs
import com.calldorado.configs._Pb
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.util.CampaignUtil
import com.calldorado.util.GenericCompletedListener
import com.calldorado.util.IntentUtil
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.connection.ConnectionTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import deviceid.DeviceIdProvider

import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ScheduledExecutorService

import org.apache.commons.io.filefilter.AbstractFileFilter
import org.apache.commons.io.filefilter.EmptyFileFilter
import org.apache.commons.io.filefilter.SizeFileFilter
import org.apache.commons.io.function.IOSupplier

/**
 * primary and secondary have no fixed type. Each overriding method decides how to read them, so
 * the pair must match the interface under which the instance is registered.
 */
class WrappedCallback(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : GenericCompletedListener, Function<Any?, Any?>, DeviceIdProvider, CampaignUtil.ReferralListener,
    Continuation<Any?, Any?>, ConnectionTokenProvider, CancellationSignal.OnCancelListener, IOSupplier<Any?>,
    OnCompleteListener<Any?>, Deferred.DeferredHandler<Any?>, BooleanCallback,
    SynchronizationGuard.CriticalSection<Any?>, h4.c, AdResultListener, hc.a_2, hc.b, ec.a_2, vb.b {

    @Suppress("UNCHECKED_CAST")
    @Throws(Throwable::class)
    override fun then(task: Task<Any?>): Any? {
        // Kinds 4 and 5 go to two different ConfigFetchHandler helpers, with a Date or a header
        // map as secondary. Every other kind, not only one value, falls to
        // ConfigRealtimeHttpClient.
        return when (kind) {
            4 -> {
                ConfigFetchHandler.c(primary as ConfigFetchHandler?, secondary as Date?, task)
            }

            5 -> {
                val customHeaders = secondary as HashMap<String, String>?
                ConfigFetchHandler.d(primary as ConfigFetchHandler?, customHeaders, task)
            }

            else -> {
                ConfigRealtimeHttpClient.a(primary as ConfigRealtimeHttpClient?, secondary as Task<*>?, task)
            }
        }
    }

    /**
     * Ignores kind. input must be a tl, and primary and secondary must be strings; the helper's
     * result is returned unchanged.
     */
    override fun apply(input: Any?): Any? {
        val sdkResponse = input as tl?
        return AppLovinAdImpl.b(primary as String?, secondary as String?, sdkResponse)
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // Kind 14 passes the whole secondary iterable in one call. Any other kind needs secondary
        // to be a map from key to Int count and reports each entry separately. Both branches
        // return null.
        return when (kind) {
            14 -> {
                (primary as Uploader).c.c(secondary as Iterable<Nothing>?)
                null
            }

            else -> {
                val uploader = primary as Uploader
                for (entry in (secondary as Map<*, *>).entries) {
                    // A non-Int value throws here. A valid entry with count 3 is recorded as 3L
                    // under its key, always with the INVALID_PAYLOD reason.
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String?
                    uploader.i.i(count, reason, key)
                }
                null
            }
        }
    }

    @Throws(IOException::class)
    override fun get(): Any? {
        // Both branches need secondary to be a Path. Kind 9 tests emptiness itself, while every
        // other kind relies on the size filter's accept.
        val path = secondary as Path?
        return when (kind) {
            9 -> {
                val filter: AbstractFileFilter = primary as EmptyFileFilter
                val result: FileVisitResult
                // A directory counts as empty when its listing has no first entry, so at most one
                // entry is read. use closes the stream even if filter.f throws. A regular file
                // counts as empty when its size is 0 bytes, and an IOException from either check
                // propagates.
                if (Files.isDirectory(path)) {
                    result = Files.list(path).use { fileStream -> filter.f(!fileStream.findFirst().isPresent) }
                } else {
                    result = filter.f(Files.size(path) == 0L)
                }
                result
            }

            else -> {
                val filter: AbstractFileFilter = primary as SizeFileFilter
                // The filter compares the file's length against its own configured threshold.
                filter.f(filter.accept(path!!.toFile()))
            }
        }
    }

    /**
     * The token arrives through callback, not through a return value. forceRefresh and callback
     * are passed on unchanged.
     */
    override fun getToken(forceRefresh: Boolean, callback: ConnectionTokenProvider.GetTokenCallback) {
        com.google.firebase.database.core.Context.a(
            primary as TokenProvider?,
            secondary as ScheduledExecutorService?,
            forceRefresh,
            callback
        )
    }

    /**
     * kind is not consulted here; the result goes straight to h4.a with the captured pair.
     */
    override fun a(result: h4.b?) {
        h4.a(primary as h4?, secondary as h4.c?, result)
    }

    /**
     * Both handlers get the same provider, primary first. If the first throws, the second is never
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(provider: Provider<Any?>) {
        (primary as Deferred.DeferredHandler<Any?>).handle(provider)
        (secondary as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    override fun a(adLoadFailure: lb?, adLoadRequest: dc?) {
        un.a(primary as un?, secondary as com.applovin.impl.sdk.j?, adLoadFailure, adLoadRequest)
    }

    /**
     * Kinds 18 to 21 and 23 to 25 each call a different r0 helper, with value cast to s0. Kind 22
     * and any unlisted kind fall through to vb.d.b, where value must be a WeakReference.
     */
    override fun a(value: Any?) {
        when (kind) {
            18 -> r0.d0(primary as s0.a_2?, secondary as qh.b?, value as s0?)
            19 -> r0.T(primary as s0.a_2?, secondary as bf?, value as s0?)
            20 -> r0.e(primary as s0.a_2?, secondary as vd?, value as s0?)
            21 -> r0.q(primary as s0.a_2?, secondary as ud?, value as s0?)
            23 -> r0.g0(primary as s0.a_2?, secondary as xq?, value as s0?)
            24 -> r0.W(primary as s0.a_2?, secondary as ph?, value as s0?)
            25 -> r0.k(primary as s0.a_2?, secondary as nh?, value as s0?)
            else -> vb.d.b(primary as vb.b?, secondary, value as WeakReference<*>?)
        }
    }

    /**
     * Unlike the one-argument a, this one ignores kind and always forwards to r0.s, passing extra
     * through unchanged.
     */
    override fun a(value: Any?, extra: b9?) {
        r0.s(primary as r0?, secondary as qh?, value as s0?, extra)
    }

    override fun onComplete(task: Task<Any?>) {
        EnhancedIntentService.b(primary as EnhancedIntentService?, secondary as Intent?, task)
    }

    /**
     * The animator is ended before anything is logged. Level 2 is Log.VERBOSE, so the message is
     * only built when verbose logging is on for the FragmentManager tag.
     */
    override fun onCancel() {
        val operation = secondary as SpecialEffectsController.Operation
        (primary as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v(
                "FragmentManager",
                "Animator from operation $operation has been canceled."
            )
        }
    }

    /**
     * The context call runs first. If it throws, the organic listener is never notified.
     */
    override fun a() {
        CampaignUtil.d(secondary as Context?)
        (primary as Calldorado.OrganicListener).a()
    }

    /**
     * The ad container is shown, and the ad view inserted, only when result.c is true. A null
     * result or no fill hides the container. Any exception is swallowed and leaves visibility as
     * it was.
     */
    override fun onAdResult(result: AdResultSet?) {
        val adapter = primary as LiveNewsAdapter
        val viewHolder = secondary as LiveNewsAdapter.AdViewHolder
        try {
            if (result == null) {
                DebugLog.debug("LiveNewsAdapter", "adResultSet is null..returning")
            } else {
                if (result.c) {
                    val adContainer: LinearLayoutCompat = viewHolder.adContainer
                    var index = 0
                    adContainer.visibility = View.VISIBLE
                    val context = adapter.context
                    val builder = StringBuilder().append("live_news_card_ad_loaded_list_")
                    val adapterPosition = viewHolder.adapterPosition
                    // counts the ad items ("-2") that come before this position
                    var adCount = 1
                    // For example, at adapter position 4 with items 1 and 3 matching, adCount ends
                    // at 3, so the event name is live_news_card_ad_loaded_list_3.
                    while (index < adapterPosition) {
                        try {
                            if ((adapter.items[index] as NewsItemKotlin).a.equals("-2", ignoreCase = true)) {
                                adCount++
                            }
                            index++
                        } catch (ignored: Exception) {
                            break
                        }
                    }
                    StatsReceiver.q(context, builder.append(adCount).toString(), null)
                    // Only an empty container receives the ad view, so repeated results for the
                    // same holder never stack a second view.
                    if (adContainer.childCount == 0) {
                        adContainer.addView(result.b.i())
                    }
                    // Returning here skips the hide step below. Only the null and no-fill paths
                    // reach that step.
                    return
                }
                DebugLog.debug("LiveNewsAdapter", "adResultSet does not have a fill..returning")
            }
            viewHolder.adContainer.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }

    override fun onSprintTimerResult(shouldShowAd: Boolean?) {
        val sprintTimerState = primary as AZo
        val context = sprintTimerState.c
        val timer = secondary as CancelableTimer

        // Without an Activity context the timer is always cancelled, since runOnUiThread needs an
        // Activity.
        if (context != null && context is Activity) {
            val acv = context
            LogHelper.logWithFlag(
                StringBuilder("SprintTimer: loadSuccessFull = ").append(sprintTimerState.i)
                    .append(", isLastProfileInList = "),
                sprintTimerState.f,
                "AZo"
            )
            // If either flag, logged as loadSuccessFull and isLastProfileInList, is true, the
            // timer stops. Otherwise the next step is posted to the UI thread through
            // CallbackRunner2 with argument 1.
            if (sprintTimerState.i || sprintTimerState.f) {
                DebugLog.debug("AZo", "SprintTimer: last in list. Stopping timer")
                DebugLog.debug("BSP", "cancelTimer")
                timer.cancel()
            } else {
                DebugLog.debug("AZo", "SprintTimer: Moving to next!")
                acv.runOnUiThread(CallbackRunner2(sprintTimerState, 1))
            }
        } else {
            DebugLog.debug("BSP", "cancelTimer")
            timer.cancel()
        }
    }

    /**
     * The report timestamp is taken from the captured Calendar and saved on every call, before
     * alreadyReported is checked. The broadcast and the ActiveUsers stat are sent only when
     * alreadyReported is false.
     */
    override fun d(alreadyReported: Boolean) {
        val context = primary as Context?
        val settings: _Pb = CalldoradoApplication.q(context).a.j()
        settings.s = (secondary as Calendar).timeInMillis
        settings.s("latestDauReportedtimestamp", settings.s, true, false)
        if (!alreadyReported) {
            IntentUtil.e(
                context,
                "active_users_cdo",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                "active_users_reported_once_a_day",
                null
            )
            StatsReceiver.q(context, "ActiveUsers", null)
        }
    }

    override fun onAdvertisingInfo(info: AdvertisingIdClient.Info?) {
        val configs = primary as Configs
        // A null info leaves the stored advertising values untouched. When info is present,
        // advertisingON is stored as the opposite of the limit-ad-tracking flag, so limited
        // tracking stores false.
        if (info != null) {
            val config: AdConfig = configs.g()
            config.p = info.id
            config.j("advertisingID", config.p, true, false)
            configs.g().j("advertisingON", !info.isLimitAdTrackingEnabled, true, true)
            DebugLog.info("CampaignUtil", "getAdvertisingID = " + configs.g().p)
            DebugLog.info("CampaignUtil", "getAdvertisingON = " + configs.g().a.getBoolean("advertisingON", false))
        } else {
            DebugLog.info("CampaignUtil", "AdvertisingIdClient.Info = null")
        }
        LogHelper.logWithText(StringBuilder("cfg.getGooglePlayReferral() = "), configs.j().m0, "CampaignUtil")
        val listener = secondary as CampaignUtil.ReferralListener?
        if (listener != null && !TextUtils.isEmpty(configs.j().m0)) {
            listener.a()
        }
    }
}

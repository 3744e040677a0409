/*
 * Wraps an integer selector, a target and an argument into one Runnable whose run() switches on
 * the selector, casts both objects to that branch's types and hands them to one fixed handler.
 * Most branches are one forwarding call. A few carry their own logic: a news list is loaded into
 * an adapter, an app icon is decoded with fallbacks, constraint listeners are notified, and a
 * worker's result future is settled. The icon branch (7) does its work and then posts a new
 * DispatchRunnable of type 8 to the main looper to deliver the bitmap. Any selector outside 0–28
 * goes to the final branch.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.work.ListenableWorker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p9
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.calldorado.Calldorado
import com.calldorado.receivers.ForegroundService
import com.calldorado.ui.aftercall.card_list.LocationApi
import com.calldorado.util.AppUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.internal.InternalTokenResult
import com.google.firebase.messaging.ImageDownload
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.util.ActivityManager

/**
 * Each instance is immutable. The creator must pair every type with a target and an argument of
 * the classes that branch casts to, or run() fails with a cast exception.
 */
class DispatchRunnable : Runnable {
    @JvmField
    val argument: Any?
    @JvmField
    val target: Any?
    @JvmField
    val type: Int

    /**
     * Stores the three values as given, with no checking; run() is the only reader.
     */
    constructor(type: Int, target: Any?, argument: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
    }

    /**
     * Fixes type 15 and swaps the order: the tracker becomes the target and the listener list
     * becomes the argument.
     */
    constructor(listenersList: List<*>, constraintTracker: ConstraintTracker<*>) : this(
        15,
        constraintTracker,
        listenersList
    )

    /**
     * Each branch returns after its call. Branch 24 instead ends by throwing.
     */
    override fun run() {
        when (type) {
            0 -> {
                target as NewsBottomSheetFragment

                // This smart cast only serves the size log; the next cast narrows it further, so
                // the list must really be an ArrayList.
                argument as List<*>
                DebugLog.debug(
                    "BottomSheetFragment",
                    "run: " + argument.size
                )

                val dataList = argument as ArrayList<*>

                // An empty list shows placeholder data instead, and the scroll to the top still
                // runs.
                if (dataList.isEmpty()) {
                    target.adapter.populatePlaceholderData()
                } else {

                    // The first non-empty load with ads disabled waits 600 ms before the delayed
                    // task runs. Because the next line enables ads, every later load uses 0 ms.
                    val adDelay =
                        if (target.adapter.isAdsEnabled) 0 else 600 // ms

                    target.adapter.isAdsEnabled = true

                    DebugLog.debug("LiveNewsAdapter", "setData: $adDelay")


                    // Sorted before it is handed to the adapter and its worker, so both see the
                    // same order.
                    LiveNewsAdapter.sortNewsList(dataList)

                    target.adapter.newsItems=dataList
                    LiveNewsAdapter.NewsAdapterWorker(target.adapter).start()

                    // Positions recorded against the previous list are dropped so they are not
                    // applied to the new one.
                    target.adapter.loadedAdPositions.clear()

                    // Posted to the main looper so the adapter task runs on the UI thread
                    // whichever thread ran this one.
                    Handler(Looper.getMainLooper()).postDelayed(
                        SwitchRunnable(target.adapter, 16), adDelay.toLong()
                    )

                }


                target.newsList.smoothScrollToPosition(0)
                return
            }
            1 -> {
                ActivityManager.b(
                    target as Context, this.argument as ActivityManager
                )
                return
            }
            2 -> {
                com.google.firebase.database.android.AndroidAppCheckTokenProvider.f(
                    target as TokenProvider.TokenChangeListener,
                    argument as AppCheckTokenResult
                )
                return
            }
            3 -> {
                com.google.firebase.database.android.AndroidAuthTokenProvider.c(
                    target as TokenProvider.TokenChangeListener,
                    argument as InternalTokenResult
                )
                return
            }
            4 -> {
                AndroidPlatform.a(
                    target as AndroidPlatform, argument as Consumer<*>?
                )
                return
            }
            5 -> {
                com.applovin.impl.sdk.AppLovinAdServiceImpl.c(
                    target as AppLovinAdServiceImpl, argument as p9?
                )
                return
            }
            6 -> {
                com.applovin.mediation.adapters.AppLovinAdapterAdViewListener.a(
                    target as AppLovinAdapterAdViewListener, argument as AppLovinAd
                )
                return
            }
            7 -> {
                // The Context may be null. It is passed on both to the logo lookup and to the
                // event report.
                target as Context?
                var bitmap: Bitmap? = null
                try {
                    val aLogo: ByteArray = AppUtils.c(target)
                    // decodeByteArray returns null for bytes it cannot decode, which is handled
                    // below.
                    val logoDecodeBmp: Bitmap? = BitmapFactory.decodeByteArray(aLogo, 0, aLogo.size)
                    if (logoDecodeBmp != null) {
                        // Scaled to 100x100 with filtering, which matches the size of the blank
                        // fallback below.
                        bitmap = Bitmap.createScaledBitmap(logoDecodeBmp, 100, 100, true)
                    } else {
                        DebugLog.debug("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                    }
                } catch (e: Exception) {
                    // The exception is only printed, which leaves bitmap null so the fallback path
                    // runs.
                    e.printStackTrace()
                }
                if (bitmap == null) {
                    Calldorado.reportEvent(target, "wic_app_icon_load_error")
                    bitmap = BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                    if (bitmap == null) {
                        // The last resort is a blank 100x100 ARGB_8888 bitmap, so the callback
                        // never gets null.
                        bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    }
                }
                // Delivery is handed back through type 8 on the main thread: the callback becomes
                // the target and the bitmap the argument.
                Handler(
                    Looper.getMainLooper()
                ).post(
                    DispatchRunnable(
                        8, argument as com.calldorado.util.AppUtils.IconLoadedAsyncCallback?, bitmap
                    )
                )
                return
            }
            8 -> {
                (target as com.calldorado.util.AppUtils.IconLoadedAsyncCallback).a(
                    argument as Bitmap
                )
                return
            }
            9 -> {
                `BannerAdImpl$adPlayCallback$1`.e(
                    target as BannerAdImpl, argument as VungleError
                )
                return
            }
            10 -> {
                com.vungle.ads.BaseAd.a(target as BaseAd, argument as VungleError)
                return
            }
            11 -> {
                com.vungle.ads.internal.load.BaseAdLoader.a(
                    target as BaseAdLoader, argument as AdLoaderCallback
                )
                return
            }
            12 -> {
                `BaseAdLoader$assetDownloadListener$1`.b(
                    target as BaseAdLoader, argument as DownloadRequest
                )
                return
            }
            13 -> {
                `BaseFullscreenAd$play$2`.b(
                    target as BaseFullscreenAd, argument as VungleError
                )
                return
            }
            14 -> {
                ComponentActivity.`_access$addObserverForBackInvoker`(
                    target as ComponentActivity, argument as OnBackPressedDispatcher
                )
                return
            }
            15 -> {
                // A ConstraintTracker is never a list, so this list comes from the secondary
                // constructor's swapped argument order.
                argument as List<androidx.work.impl.constraints.ConstraintListener<Any?>>
                val it2: Iterator<androidx.work.impl.constraints.ConstraintListener<Any?>> =
                    argument.iterator()!!
                // Listeners are called in list order. The tracker's e is read again for each call.
                while (it2.hasNext()) {
                    (it2.next() as androidx.work.impl.constraints.ConstraintListener<Any?>).a(
                        (target as androidx.work.impl.constraints.trackers.ConstraintTracker<*>).e
                    )
                }
                return
            }
            16 -> {
                target as androidx.work.impl.workers.ConstraintTrackingWorker
                val innerFuture = this.argument as ListenableFuture<ListenableWorker.Result>
                // The check of target.d and the chosen action run under one lock on target.c, so
                // they cannot interleave with other code that holds that lock.
                synchronized(target.c) {
                    // When d is set, f gets Result.Retry() through i. Otherwise innerFuture is
                    // passed to f.k.
                    if (target.d) {
                        val androidxWorkLiteResult = target.f
                        androidx.work.impl.workers.ConstraintTrackingWorkerKt.a
                        androidxWorkLiteResult.i(ListenableWorker.Result.Retry())
                    } else {
                        target.f.k(innerFuture)
                    }
                }
                return
            }
            17 -> {
                com.google.firebase.crashlytics.internal.common.CrashlyticsCore.i(
                    target as CrashlyticsCore, argument as Map<String?, String?>?
                )
                return
            }
            18 -> {
                com.google.firebase.crashlytics.internal.common.CrashlyticsCore.d(
                    target as CrashlyticsCore, argument as String?
                )
                return
            }
            19 -> {
                (target as androidx.lifecycle.DispatchQueue)
                argument as Runnable
                throw NullPointerException()
            }
            20 -> {
                // The handler is the key of a map entry and the event comes from the argument. A
                // null event throws at the !! below.
                val handlerEntry = ((target as Map.Entry<*, *>).key as EventHandler<Any>)
                val event = (argument as Event<Any>)
                handlerEntry.handle(event!!)
                return
            }
            21 -> {
                com.vungle.ads.internal.persistence.FilePreferences.a(
                    target as FilePreferences,
                    this.argument as HashMap<String?, Any?>
                )
                return
            }
            22 -> {
                ForegroundService.t
                // ContextCompat starts the service as a foreground service on API 26 and later,
                // and as a plain service on earlier versions.
                ContextCompat.startForegroundService(target as ForegroundService, this.argument as Intent)
                return
            }
            23 -> {
                FragmentStrictMode.a
                (target as FragmentStrictMode.Policy).b.a()
                return
            }
            24 -> {
                FragmentStrictMode.a
                val violation = this.argument as Violation
                // The target is a String that is placed into the log message before the Violation
                // is logged with its stack.
                val violationMessage = target as String
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $violationMessage",
                    violation
                )
                // Rethrows the Violation out of run(), so it propagates on whichever thread
                // executes this runnable.
                throw violation
            }
            25 -> {
                com.google.firebase.messaging.ImageDownload.a(
                    target as ImageDownload, argument as TaskCompletionSource<*>?
                )
                return
            }
            26 -> {
                com.applovin.impl.sdk.utils.ImageViewUtils.b(
                    target as ImageView, argument as Bitmap
                )
                return
            }
            27 -> {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.b
                (target as JobInfoSchedulerService).jobFinished(this.argument as JobParameters?, false)
                return
            }
            28 -> {
                // Only the first Address in the list is forwarded, with null as the second
                // argument. A null target skips the call.
                val locationCallbackObj: LocationApi.fpf? =
                    target as LocationApi.fpf?
                val locationList = argument as List<Address?>?
                locationCallbackObj?.d(locationList!!.get(0), null)
                return
            }
            else -> {
                // Catches every type not matched above, not only one specific value.
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.m(
                    target as MaxFullscreenAdImpl, argument as String?
                )
                return
            }
        }
    }

}

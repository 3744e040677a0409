/*
 * Runs one of many unrelated callbacks from a single Runnable type, chosen by an integer code
 * fixed at construction. The caller pairs each code with a target object of the matching type. run
 * casts the target, then either forwards it to a static helper or performs a short inline sequence
 * on the target's own state. A target whose type does not fit its code fails with
 * ClassCastException when run, and any code outside 0 to 27 is treated as a RippleHostView.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.calldorado.ad.AZo
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.firebase.installations.FirebaseInstallations
import com.itsxtt.patternlock.PatternLockView
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.util.ActivityManager

import com.appvestor.adssdk.ads.manager.AdManager

import java.io.InputStream

/**
 * Holds the target untyped so one class can serve every callback; kind is read on each run and
 * never changes.
 */
class CallbackRunner2(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // The listener is created only on the first run and reused afterwards, so repeated
            // runs attach the same instance to the banner view.
            0 -> (target as BannerAdLoader).run {
                val adView = bannerAdView
                if (listener == null) listener = this.BannerAdListener()
                adView.adListener = listener
            }
            1 -> (target as AZo).d()
            2 -> ActivityManager.a(target as ActivityManager)
            3 -> AdManager.h(target as AdManager)
            4 -> AnalyticsClient.b(target as VungleThreadPoolExecutor)
            5 -> (target as AndroidComposeView).run {
                u0 = false
                // The cached hover event must be present or the !! throws NullPointerException.
                // The check then requires actionMasked 10, ACTION_HOVER_EXIT, and throws
                // IllegalStateException with the message below before the event is passed on.
                val cachedHoverEvent: MotionEvent = o0!!
                check(cachedHoverEvent.actionMasked == 10) {
                    "The ACTION_HOVER_EXIT event was not cleared."
                }
                L(cachedHoverEvent)
            }
            6 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            7 -> BaseAd.b(target as BaseAd)
            8 -> CardsViewPage.c(target as CardsViewPage)
            9 -> CarouselLayoutManager.n(target as CarouselLayoutManager)
            10 -> ComponentDialog.a(target as ComponentDialog)
            // Decides whether the delegate worker may run. A missing class name, a delegate the
            // factory cannot create or a missing work spec each end with Failure, and unmet
            // constraints end with Retry. Only when all checks pass is the delegate started.
            11 -> (target as ConstraintTrackingWorker).run {
                if (f.isCancelled) return@run
                val className = inputData.e("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = Logger.e()
                if (className.isNullOrEmpty()) {
                    logger.c(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                    f.i(ListenableWorker.Result.Failure())
                    return@run
                }
                g = workerFactory.b(applicationContext, className, b)
                if (g == null) {
                    logger.a(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                    f.i(ListenableWorker.Result.Failure())
                    return@run
                }
                // The work spec is looked up by this worker's id, so the constraints checked below
                // are the ones stored for this request.
                val workManagerImpl = WorkManagerImpl.i(applicationContext)
                val workSpecDao = workManagerImpl.c.f()
                val workSpec = workSpecDao.j(id.toString())
                if (workSpec == null) {
                    f.i(ListenableWorker.Result.Failure())
                    return@run
                }
                // Loads the trackers with the single spec and then asks whether that id currently
                // meets its constraints; the query must follow the load.
                val trackers = WorkConstraintsTrackerImpl(workManagerImpl.j, this)
                trackers.d(listOf(workSpec))
                val constraintsMet = trackers.c(id.toString())
                if (!constraintsMet) {
                    logger.a(ConstraintTrackingWorkerKt.a, "Constraints not met for delegate $className. Requesting retry.")
                    f.i(ListenableWorker.Result.Retry())
                    return@run
                }
                logger.a(ConstraintTrackingWorkerKt.a, "Constraints met for delegate $className")
                try {
                    val innerFuture = g!!.startWork()

                    // The delegate's result is forwarded later by a PairCallbackRunner with code
                    // 16, run on the background executor once the inner future completes.
                    innerFuture.addListener(PairCallbackRunner(16, this, innerFuture), backgroundExecutor)
                } catch (e: Throwable) {
                    logger.b(ConstraintTrackingWorkerKt.a, "Delegated worker $className threw exception in startWork.", e)
                    // Under the lock on c, the flag d decides between Retry and Failure when
                    // startWork throws.
                    synchronized(c) {
                        if (d) {
                            logger.a(ConstraintTrackingWorkerKt.a, "Constraints were unmet, Retrying.")
                            f.i(ListenableWorker.Result.Retry())
                        } else {
                            f.i(ListenableWorker.Result.Failure())
                        }
                    }
                }
            }
            12 -> (target as CoroutineWorker).run {
                if (c.isCancelled) b.a(null)
            }
            13 -> FragmentTransition.c(target as ArrayList<View>, View.INVISIBLE)
            14 -> FirebaseInstallations.d(target as FirebaseInstallations)
            15 -> (target as FullyDrawnReporter).run {
                // The counter d must be zero and f false, both read under the same lock that
                // clears e, before b is invoked and a() is called.
                synchronized(c) {
                    e = false
                    if (d == 0 && !f) {
                        b.invoke()
                        a()
                    }
                }
            }
            16 -> InvalidationTracker.a(target as InvalidationTracker)
            17 -> Utils.b(target as InputStream)
            18 -> (target as LottieTask<*>).c()
            19 -> MaterialTimePicker.o(target as MaterialTimePicker)
            20 -> MaxAdPlacer.c(target as MaxAdPlacer)
            21 -> MaxAdViewImpl.i(target as MaxAdViewImpl)
            22 -> MaxNativeAdView.c(target as MaxNativeAdView)
            23 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            24 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            25 -> OMInjector.a(target as OMInjector)
            26 -> (target as PatternLockView).d()
            27 -> (target as ProcessLifecycleOwner).run {
                // Pause is dispatched before stop. Because d is set in the first branch, a run
                // that finds both c and b at zero sends ON_PAUSE then ON_STOP in one pass. With c
                // at 1, b at 0 and d still false, neither event is sent.
                val registry: LifecycleRegistry = h
                if (c == 0) {
                    d = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (b == 0 && d) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    f = true
                }
            }
            else -> RippleHostView.a(target as RippleHostView)
        }
    }
}

/*
 * Wraps one deferred call in a Runnable: kind picks a static helper, listener method or future
 * operation, and target and argument are cast to the types that branch expects before being passed
 * on. Nothing is checked when the object is built, so a kind paired with the wrong objects fails
 * with a ClassCastException only when run() executes, on whatever thread or executor received it.
 * The instance holds only its three constructor values, so running it again repeats the same call.
 */
package unnamed

import android.content.ComponentName
import android.graphics.Typeface
import android.location.Address
import android.view.MotionEvent
import android.webkit.WebView

import androidx.core.content.res.ResourcesCompat
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture

import com.applovin.impl.am
import com.applovin.impl.br
import com.applovin.impl.fg
import com.applovin.impl.gc
import com.applovin.impl.ie
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.pe
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.database.DataSnapshot
import com.vungle.ads.InitializationListener
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient

import java.lang.ref.WeakReference

import org.apache.commons.io.input.ReadAheadInputStream

/**
 * kind selects the branch in run(): values 0 to 28 have their own cases, and every other value,
 * negatives included, falls through to the native-ad listener case.
 */
class CallbackRunner(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        // Branches 18 to 20 all call static methods of the same adview class and differ only in
        // the argument type.
        when (kind) {
            0 -> MediationServiceImpl.d.a(target as MediationServiceImpl.d, argument as MaxAd)
            1 -> `MultiInstanceInvalidationClient$callback$1`.M0(target as MultiInstanceInvalidationClient, argument as Array<String>)
            2 -> `NativeAd$adPlayCallback$1`.c(target as NativeAd, argument as VungleError)
            3 -> NativeCrashReporter.a(target as NativeCrashReporter, argument as com.applovin.impl.sdk.e.b)
            // Only the first list element is delivered; an empty list throws
            // IndexOutOfBoundsException, and a non-Address element fails the cast.
            4 -> (target as AddressLookup.ProviderHandler).onAddressFound((argument as List<*>)[0] as Address)
            5 -> ReadAheadInputStream.a(target as ReadAheadInputStream, argument as ByteArray)
            // trySetResult returns false instead of throwing when the task is already complete, so
            // a late snapshot is dropped.
            6 -> (target as TaskCompletionSource<Any>).trySetResult(argument as DataSnapshot)
            7 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            8 -> (target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper).c.accept(argument as WindowLayoutInfo)
            9 -> TpatSender.a(target as TpatSender, argument as String)
            // Here the Runnable is the target and the executor is the argument, the reverse of the
            // object-then-value order used by most branches.
            10 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            11 -> UnclosedAdDetector.c(target as UnclosedAdDetector, argument as String)
            12 -> UserMetadata.b(target as UserMetadata, argument as List<*>)
            13 -> VungleInitializer.d(target as VungleInitializer, argument as InitializationListener)
            // Unlike kind 13, this branch takes the listener as target and the failure as
            // argument.
            14 -> VungleInitializer.c(target as InitializationListener, argument as VungleError)
            15 -> VungleWebClient.b(target as VungleWebClient, argument as WebView)
            16 -> {
                val x = target as WorkForegroundRunnable;
                val y: SettableFuture<Any> = argument as SettableFuture<Any>;
                // If the future x.b has been cancelled, the result future y is cancelled with
                // interruption allowed instead of receiving the future from
                // getForegroundInfoAsync.
                if (!x.b.isCancelled) {
                    y.k(x.f.getForegroundInfoAsync()) }
                else { y.cancel(true) } }
            // Cancellation passes one way only: when the wrapper's future s is cancelled, the
            // argument future is cancelled too, and otherwise nothing happens.
            17 -> if ((target as WorkerWrapper).s.isCancelled) { (argument as ListenableFuture<*>).cancel(true) }
            18 -> com.applovin.impl.adview.a_2.o(target as com.applovin.impl.adview.a_2, argument as AppLovinAd)
            19 -> com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2, argument as MotionEvent)
            20 -> com.applovin.impl.adview.a_2.u(target as com.applovin.impl.adview.a_2, argument as WebView)
            21 -> am.e(target as am, argument as pe)
            22 -> com.applovin.impl.mediation.b.a(target as com.applovin.impl.mediation.b, argument as ie)
            23 -> com.applovin.impl.sdk.nativeAd.b.e(target as com.applovin.impl.sdk.nativeAd.b, argument as AppLovinNativeAdImpl)
            24 -> br.a(target as br, argument as WeakReference<*>)
            25 -> com.applovin.impl.mediation.c.a(target as com.applovin.impl.mediation.c, argument as ie)
            26 -> com.applovin.impl.d5.b(target as com.applovin.impl.d5, argument as ComponentName)
            27 -> fg.a(target as fg, argument as fg.c)
            28 -> com.applovin.impl.mediation.g.r(target as com.applovin.impl.mediation.g, argument as Runnable)
            else -> gc.P(target as AppLovinNativeAdEventListener, argument as AppLovinNativeAd)
        }
    }
}

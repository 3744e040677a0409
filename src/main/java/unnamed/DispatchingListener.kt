/*
 * Serves as a single listener object for many unrelated callback interfaces. Each override casts
 * owner to the type it needs and either forwards to a static helper on that type or does a small
 * piece of work inline. Where one interface serves several targets, kind picks the branch; owner
 * and kind are fixed at construction and are the only state. A kind paired with the wrong owner
 * type is accepted when the object is built and fails with ClassCastException only when the
 * callback fires.
 */
package unnamed

import android.app.AlertDialog
import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.accessibility.AccessibilityViewCommand

import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.ad.AdResultSet
import com.calldorado.blocking.AZo
import com.calldorado.blocking.CountryPickerListener
import com.calldorado.data.Country
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.ui.aftercall.fragments.AftercallFragment
import com.calldorado.ui.settings.LicensesActivity
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.WeatherCardLayout
import com.calldorado.ui.views.custom.DateTimePicker
import com.calldorado.util.StringUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.google.android.datatransport.Transformer
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.vungle.ads.BannerView
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform

import five.star.me.InAppReview

import java.io.IOException
import java.util.ArrayList

import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.input.CharSequenceInputStream
import org.apache.commons.io.input.ObservableInputStream
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream

/** Shared callback whose behaviour is selected by [kind]; [owner] is the object the callback acts on. */
class DispatchingListener(@JvmField val owner: Any, @JvmField val kind: Int) :
    CountryPickerListener,
    AdResultListener,
    AppLovinSdk.SdkInitializationListener,
    WeatherCardLayout.WeatherCardListener,
    WicAftercallViewPager.OnScrollListener,
    Deferred.DeferredHandler<Any?>,
    OnSuccessListener<Any?>,
    ImpressionTracker.ImpressionListener,
    AccessibilityViewCommand,
    OnCompleteListener<Any?>,
    Response.ErrorListener,
    StringUtil.CalculateSunTimeFinished,
    IOSupplier<Any?>,
    SuccessContinuation<Any?, Any?>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    IOFunction<Any?, Any?>,
    ProviderSupport.ProviderHandler,
    CanvasCompat.CanvasOperation,
    IOConsumer<Any?>,
    BooleanCallback,
    DateTimePicker.OnDateChangeListener {

    /**
     * Ignores kind; owner must always be an AftercallFragment here.
     */
    override fun a() {
        AftercallFragment.o(owner as AftercallFragment)
    }

    /**
     * The cast only checks that value is an Observer. The method then throws owner, so it never
     * returns normally and owner must be an IOException.
     */
    override fun accept(value: Any?) {
        value as ObservableInputStream.Observer
        throw owner as IOException
    }

    /**
     * Kind 18 forwards the argument as a SessionEvent. Any other kind ignores the argument and
     * returns owner itself.
     */
    override fun apply(arg0: Any?): Any? = when (kind) {
        18 -> EventGDTLogger.a(owner as EventGDTLogger, arg0 as SessionEvent)
        else -> owner as UnsynchronizedByteArrayOutputStream
    }

    /**
     * Kind 4 forwards the position to a function owner. Otherwise position indexes
     * DialogItem.items, so it must be within that list's bounds.
     */
    override fun b(position: Int) {
        if (kind == 4) {
            AftercallFragment.n(owner as Function1<*, *>, position)
        } else {
            AlertDialog.Builder(owner as LicensesActivity, 2132017597)
                .setMessage(((DialogItem.items as ArrayList<*>)[position] as DialogItem).message).show()
        }
    }

    override fun c(value: Long) {
        ReminderViewPage.a(owner as ReminderViewPage, value)
    }

    /**
     * Only a false result calls c() on the worker; true does nothing. Kind 27 expects a Tutela
     * worker, and every other kind expects an Umlaut worker.
     */
    override fun onResult(value: Boolean) {
        if (kind == 27) {
            val worker = owner as PeriodicDauTutelaWorker
            if (!value) worker.c()
        } else {
            val worker = owner as PeriodicDauUmlautWorker
            if (!value) worker.c()
        }
    }

    override fun e(country: Country) {
        (owner as AZo).c.e(country)
    }

    /**
     * A null adResult still prints as "null" in the log text. The !! on the next line then throws,
     * and the catch swallows it, so the holder is left untouched.
     */
    override fun onAdResult(adResult: AdResultSet?) {
        val holder: ViewGroup = owner as LinearLayout
        try {
            val name = adResult.toString()
            val ad = adResult!!.b
            DebugLog.debug("AdFragment", "createBiddingTestLayout: $name, $ad, ${ad.i()}")
            // The holder is cleared before the ad view is added, so only that one view remains. If
            // addView throws after this line, the holder is left empty.
            holder.removeAllViews()
            holder.addView(ad.i())
        } catch (e: Exception) {}
    }

    override fun g(text: String?) {
        CardsViewPage.d(owner as CardsViewPage, text)
    }

    // Builds the stream from the builder and returns it.
    override fun get(): Any? {
        // Each call builds a new stream from the builder's current settings, so repeated calls
        // never share one stream.
        val builder = owner as CharSequenceInputStream.Builder
        return CharSequenceInputStream(builder.a().b(builder.b))
    }

    /**
     * Kind 5 hands the provider to the App Check token provider and kind 6 to the auth token
     * provider. All other kinds hand it to the Crashlytics native proxy.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            5 -> AndroidAppCheckTokenProvider.b(owner as AndroidAppCheckTokenProvider, provider)
            6 -> AndroidAuthTokenProvider.d(owner as AndroidAuthTokenProvider, provider)
            else -> CrashlyticsNativeComponentDeferredProxy.b(owner as CrashlyticsNativeComponentDeferredProxy, provider)
        }
    }

    /**
     * Kind 10 only writes a debug line and does not inspect the task. Every other kind treats
     * owner as an InAppReview.
     */
    override fun onComplete(task: Task<Any?>) {
        if (kind == 10) (owner as RemoteConfigHolder).let { DebugLog.debug("CdoRemoteConfig", "fetch: variant = 4") }
        else {
            val inApp = owner as InAppReview
            if (task.isSuccessful) {
                // The ReviewInfo from the finished task feeds the next request, and its completion
                // goes to a separate DispatchAdapter with tag 21.
                inApp.b.a(inApp.a, task.getResult() as ReviewInfo).addOnCompleteListener(DispatchAdapter(21))
            } else {
                // The exception can be null, for example for a cancelled task; the log then shows
                // "null".
                val error: Exception? = task.getException()
                Log.e("In-AppReview-Excep", error.toString())
            }
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        val comm = owner as CalldoradoCommunicationWorker
        DebugLog.debug("CalldoradoCommunication", "Volley Error")
        DebugLog.debug("CalldoradoCommunication", error.toString())
        // The flag is set before c() runs, so c() can already read d as true.
        comm.d = true
        comm.c()
    }

    /**
     * Kind 8 reports the impression to a BannerView; every other kind reports it to a NativeAd.
     */
    override fun onImpression(view: View) {
        if (kind == 8) BannerView.a(owner as BannerView, view)
        else NativeAd.d(owner as NativeAd, view)
    }

    override fun onSdkInitialized(cfg: AppLovinSdkConfiguration) {
        AdManager.a(owner as AdManager, cfg)
    }

    override fun onSuccess(result: Any?) {
        // The result must be an AppSetIdInfo, or the cast throws before the platform is called.
        AndroidPlatform.b(owner as AndroidPlatform, result as AppSetIdInfo)
    }

    override fun perform(view: View, args: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.c(owner as BottomSheetDragHandleView, view, args)
    }

    /**
     * Kind 23 draws through MaskableFrameLayout; every other kind draws through NavigationView.
     */
    override fun run(canvas: Canvas) {
        if (kind == 23) MaskableFrameLayout.b(owner as MaskableFrameLayout, canvas)
        else NavigationView.a(owner as NavigationView, canvas)
    }

    /**
     * This is the SuccessContinuation overload, and it ignores kind. The incoming value must be a
     * ConfigContainer, and owner must be the fetch response it is combined with.
     */
    override fun then(extra: Any?): Task<Any?> =
        ConfigFetchHandler.b(owner as ConfigFetchHandler.FetchResponse, extra as ConfigContainer)

    /**
     * This is the Continuation overload. Kinds 16 and 17 wrap a Runnable or a SuccessContinuation
     * owner around the finished task; any other kind treats owner as a second Task that is passed
     * along with this one.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        16 -> CrashlyticsWorker.d(owner as Runnable, task)
        17 -> CrashlyticsWorker.e(owner as SuccessContinuation<Any?, Any?>, task)
        else -> FirebaseRemoteConfig.d(owner as Task<Any?>, task)
    }
}

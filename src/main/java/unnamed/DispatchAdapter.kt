/*
 * One class implements many single-method callback interfaces from AndroidX, Firebase, Play
 * services tasks, Material, Apache Commons IO and other libraries, so one object can be handed to
 * any of them. The constructor's mode picks the branch in each method that has several. A method
 * takes its else branch for any mode it doesn't list, so one instance behaves as one chosen
 * callback. Many branches cast the argument and forward it to a static method elsewhere. Several
 * methods ignore mode, and the double function holds the only arithmetic done here.
 */
package unnamed

import android.content.Context

import android.databinding.tool.util.L

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
import androidx.compose.ui.graphics.colorspace.DoubleFunction

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.calldorado.search.Search
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.vungle.ads.internal.util.FileUtility

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream

import javax.tools.Diagnostic

import org.apache.commons.io.FileUtils
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.input.ObservableInputStream
import org.apache.commons.io.output.ThresholdingOutputStream

/**
 * Only accept, apply(Any?), both then overloads, extract and c read mode, each against its own
 * values, so one number means different things per method; mode 9 selects
 * FirebaseCommonRegistrar.c in extract but reaches the else branch in accept, apply and c.
 */
class DispatchAdapter(val mode: Int) : Function<Any?, Any?>, DoubleFunction, ComponentRegistrarProcessor,
    Transformer<Any?, Any?>, Continuation<Any?, Any?>, FileUtility.ObjectInputStreamProvider, IOConsumer<Any?>,
    LibraryVersionComponent.VersionExtractor<Context>, OnFailureListener, SuccessContinuation<Any?, Any?>,
    Search.h78, ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, OnCompleteListener<Any?>, L.Client,
    ActivityResultCallback<Any?>, ShapeAppearanceModel.CornerSizeUnaryOperator, Deferred.DeferredHandler<Any?>,
    SnapPositionInLayout {

    private fun discard(p0: Any?) {
    }

    override fun b(p0: Any?) {
        // The cast is the whole effect: a Boolean passes silently, while null or any other type
        // throws.
        p0 as Boolean
    }

    override fun accept(p0: Any?) {
        // Modes other than 8, 19, 18 and 26 need a non-null ObservableInputStream.Observer; null
        // fails at the !! with NullPointerException.
        when (mode) {
            8 -> {
                // The cast allows a null File through to FileUtils.b.
                FileUtils.b(p0 as File?)
            }
            19 -> {
                p0 as ThresholdingOutputStream
                // The argument must first pass the ThresholdingOutputStream cast; after that this
                // mode throws on every call, with %,d grouping digits per the default locale, such
                // as 2,147,483,647.
                throw IllegalArgumentException(
                    String.format("Cannot read more than %,d into a byte array", Int.MAX_VALUE)
                )
            }
            // No cast here, so any argument, including null, is accepted and ignored.
            18 -> {
            }
            26 -> {
                // Only checks the type; a matching observer is left untouched.
                p0 as ObservableInputStream.Observer
            }
            else -> {
                (p0 as ObservableInputStream.Observer?)!!.a()
            }
        }
    }

    override fun apply(extensionManager: Any?): Any? {
        // Modes 0 and 4 forward to static helpers; every other mode, such as 1 or 9, requires a
        // non-null MessagingClientEventExtension and returns its byte array.
        when (mode) {
            0 -> {
                return AppLovinNativeAdImpl.x(extensionManager as tl?)
            }
            4 -> {
                return DataTransportCrashlyticsReportSender.a(extensionManager as CrashlyticsReport?)
            }
            else -> {
                extensionManager as MessagingClientEventExtension
                return extensionManager.toByteArray()
            }
        }
    }

    override fun then(task: Task<Any?>?): Any? {
        // Mode 5 goes to d and every other mode to c, with the task passed on unchanged, null
        // included.
        when (mode) {
            5 -> {
                return FcmBroadcastProcessor.d(task)
            }
            else -> {
                return FcmBroadcastProcessor.c(task)
            }
        }
    }

    /**
     * Ignores the task and its outcome in every mode.
     */
    override fun onComplete(task: Task<Any?>) {
    }

    override fun onFailure(extensionManager: Exception) {
        // Every failure is handed to FirebaseCrashlytics.a, whatever the mode.
        FirebaseCrashlytics.a(extensionManager)
    }

    override fun processRegistrar(componentRegistrar: ComponentRegistrar): List<Component<*>> {
        // Returns the registrar's own list unchanged, without filtering or wrapping.
        return componentRegistrar.getComponents()
    }

    override fun extract(extensionManager: Context?): String {
        // Modes 9, 10 and 11 choose c, b and d; all others use a, and a null Context is passed
        // straight through.
        when (mode) {
            9 -> {
                return FirebaseCommonRegistrar.c(extensionManager)
            }
            10 -> {
                return FirebaseCommonRegistrar.b(extensionManager)
            }
            11 -> {
                return FirebaseCommonRegistrar.d(extensionManager)
            }
            else -> {
                return FirebaseCommonRegistrar.a(extensionManager)
            }
        }
    }

    override fun then(p0: Any?): Task<Any?> {
        // Mode 14 needs a ConfigContainer and every other mode a FetchResponse; a wrong type
        // throws ClassCastException, while null passes the nullable cast.
        when (mode) {
            14 -> return FirebaseRemoteConfig.c(p0 as ConfigContainer?);
            15 -> return FirebaseRemoteConfig.e(p0 as ConfigFetchHandler.FetchResponse?);
            else -> return FirebaseRemoteConfig.f(p0 as ConfigFetchHandler.FetchResponse?);
        }
    }

    /**
     * Declares IOException for Java callers of the interface method.
     */
    @Throws(IOException::class)
    override fun provideObjectInputStream(`in`: InputStream?): ObjectInputStream {
        return FileUtility.a(`in`)
    }

    /**
     * Ignores mode; the corner size goes straight to MaskableFrameLayout.a.
     */
    override fun apply(extensionManager: CornerSize?): CornerSize {
        return MaskableFrameLayout.a(extensionManager)
    }

    override fun c(p0: Double): Double {
        when (mode) {
            1 -> {
                // sRGB encoding of a linear value, sign preserved
                val x = if (p0 < 0.0) -p0 else p0
                // Example: 0.5 is above the threshold, so 0.5^0.41667 ≈ 0.7492, minus 0.05213 is
                // 0.6970, over 0.94787 about 0.7354; -0.5 gives -0.7354 since copySign restores
                // the sign stripped into x.
                return Math.copySign(
                    if (x >= 0.0031308049535603718)
                        (Math.pow(x, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else
                        x / 0.07739938080495357,
                    p0
                )
            }
            else -> {
                // sRGB decoding to a linear value, sign preserved
                val x = if (p0 < 0.0) -p0 else p0
                // Every mode but 1 lands here; 0.04 is below 0.04045 so gives 0.0774 × 0.04 ≈
                // 0.0031, and 0.5 gives (0.47393 + 0.05213)^2.4 ≈ 0.2140.
                return Math.copySign(
                    if (x >= 0.04045)
                        Math.pow(0.9478672985781991 * x + 0.05213270142180095, 2.4)
                    else
                        0.07739938080495357 * x,
                    p0
                )
            }
        }
    }

    override fun translate(p0: Any?): Any? {
        // Keys pass to ImmutableSortedMap.Builder.a with no mode check.
        return ImmutableSortedMap.Builder.a(p0)
    }

    override fun handle(p0: Provider<Any?>?) {
    }

    /**
     * Forwards kind and message unchanged to L.c.
     */
    override fun d(kind: Diagnostic.Kind?, msg: String?) {
        L.c(kind, msg)
    }
}

package unnamed

import android.content.Context

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.h78
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Forwards AdMob AdListener callbacks for one loader to the SDK's stats, logging and custom
 * reporting under the "dfp_open_bidding" provider name.
 */
class DfpOpenBiddingListener(val context: Context, val loader: h78) : AdListener() {

    /**
     * Set by onAdClosed and cleared by onAdImpression, so a click, open or close arriving after a
     * close is not counted twice until a new impression is shown.
     */
    var closed = false

    init {
        // Resolves the class name; the result is not used
        DfpOpenBiddingListener::class.simpleName
    }

    override fun onAdClicked() {
        if (!closed) {
            SdkLogger.debug(
                loader::class.java.simpleName,
                "onAdClicked  ${Thread.currentThread()}"
            )
            val h = loader.h
            // A missing o is sent as an empty source id.
            val sourceId = h?.o ?: ""
            val name = h.D
            loader.g(context, h, "dfp_open_bidding", sourceId, name)
            h78.d(context, "dfp_open_bidding")

            AdEventLog.record(context, "onAdClicked")
        }

        // Custom reporting runs whether or not closed is set, so it still receives events that the
        // stats guard skips.
        if (CalldoradoApplication.q(context).a.g().D) {
            loader.e(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_click",
                    null,
                    null,
                    loader.c(),
                    null,
                    loader.hashCode()
                )
            )
        }

    }

    override fun onAdClosed() {
        if (!closed) {
            SdkLogger.debug(
                loader::class.java.simpleName,
                "onAdClosed  ${Thread.currentThread()}"
            )
            val h = loader.h
            StatsReceiver.a(
                context,
                h,
                "ad_closed",
                "dfp_open_bidding",
                h?.o ?: "",
                h.D
            )
            AdEventLog.record(context, "onAdClosed")
        }

        if (CalldoradoApplication.q(context).a.g().D) {
            loader.e(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_closed",
                    null,
                    null,
                    loader.c(),
                    null,
                    loader.hashCode()
                )
            )
        }
        // Set only after the close has been recorded, so this close is still counted once.
        closed = true
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        SdkLogger.debug(
            loader::class.java.simpleName, "onAdFailedToLoad: ${
                adError.message
            }"
        )
        adError.responseInfo?.adapterResponses?.forEach {
            SdkLogger.debug(
                loader::class.java.simpleName,
                "onAdFailedToLoad: Adapter = ${it.adapterClassName}, error = ${it.adError?.message}"
            )
        }

        // The AdMob error code is compared with the Facebook Audience Network NO_FILL code, and
        // only a match is reported as no fill. Every other code takes the generic path, which also
        // sends the waterfall error stat and broadcast.
        if (com.facebook.ads.AdError.NO_FILL.errorCode == adError.code) {
            loader.a(com.calldorado.ad.uaY.AZo.ERROR_NO_FILL)

        } else {
            loader.a(com.calldorado.ad.uaY.AZo.ERROR_GENERIC)
            StatsReceiver.j(context, loader.h, "waterfall_nofill_error", loader.h.D)
            IntentUtil.e(
                context,
                "waterfall_nofill_error",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics,
                loader.h?.o ?: "",
                null
            )
        }

        StatsReceiver.a(
            context,
            loader.h,
            "ad_failed",
            "dfp_open_bidding",
            loader.h?.o ?: "",
            loader.h.D
        )
        AdEventLog.record(context, "onAdFailedToLoad#${adError.code}#${adError.responseInfo}")
        // Runs after the stats are recorded and is handed the AdMob error message.
        loader.b.b(adError.message)

        if (CalldoradoApplication.q(context).a.g().D) {
            loader.e(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_failed",
                    adError.code,
                    adError.message,
                    loader.c(),
                    null,
                    loader.hashCode()
                )
            )
        }
    }

    override fun onAdImpression() {
        SdkLogger.debug(
            loader::class.java.simpleName,
            "onAdImpression  ${Thread.currentThread()}${loader.h.B}"
        )
        AdEventLog.record(context, "onAdImpression")
        // Clearing the flag lets the next click, open and close be recorded for this new
        // impression.
        closed = false
        if (CalldoradoApplication.q(context).a.g().D) {
            loader.e(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_impression",
                    null,
                    null,
                    loader.c(),
                    null,
                    loader.hashCode()
                )
            )
        }
    }

    override fun onAdLoaded() {
        // The mediation adapter name can be read only when the loader holds an AdView, so any
        // other loader skips this log line.
        if (loader is DfpAdViewLoader) {
            val simpleName = loader::class.java.simpleName
            val name = ((loader as DfpAdViewLoader).adView as AdView).responseInfo?.mediationAdapterClassName
            LogUtil.logPrefixed("onAdLoded: ", name, simpleName)
        }

        SdkLogger.debug(loader::class.java.simpleName, "onAdLoaded: ")
        StatsReceiver.a(
            context,
            loader.h,
            "ad_loaded",
            "dfp_open_bidding",
            loader.h?.o ?: "",
            loader.h.D
        )
        AdEventLog.record(context, "onAdLoaded")
        // The loader is notified after the load stats and event log are written.
        loader.b.a()

        if (CalldoradoApplication.q(context).a.g().D) {
            loader.e(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_success",
                    null,
                    null,
                    loader.c(),
                    null,
                    loader.hashCode()
                )
            )
        }
    }

    override fun onAdOpened() {
        if (!closed) {
            SdkLogger.debug(
                loader::class.java.simpleName,
                "onAdOpened  ${Thread.currentThread()}"
            )
            AdEventLog.record(context, "onAdOpened")
            // An open is also counted as a click; the click handler's own closed check runs again,
            // and custom reporting receives both "ad_opened" and "ad_click".
            onAdClicked()
        }

        if (CalldoradoApplication.q(context).a.g().D) {
            loader.e(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_opened",
                    null,
                    null,
                    loader.c(),
                    null,
                    loader.hashCode()
                )
            )
        }
    }
}

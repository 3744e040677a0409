/*
 * Turns the AdMob callbacks of one ad load into stats events, debug lines, loader state and
 * optional custom reports, all tagged with the dfp_open_bidding provider name. Each callback reads
 * the loader's adProfileModel afresh, and when customReportingEnabled is set in the ad config it
 * also sends a CustomReportingAdInfo carrying the loader's hashCode. The closed flag links the
 * callbacks: onAdClosed sets it, onAdImpression clears it, and while it is set, click, close and
 * open skip their stats and logging but still send custom reports. Load outcomes reach the loader
 * through setLoadError and its listener.
 */
package unnamed

import android.content.Context

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.BaseAdLoader
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Forwards AdMob AdListener callbacks for one loader to the SDK's stats, logging and custom
 * reporting under the "dfp_open_bidding" provider name. The jobs of the SDK's logger and ad event
 * log, which are not in the tree, are done by DebugLog.
 */
class DfpOpenBiddingListener(val context: Context, val loader: BaseAdLoader) : AdListener() {

    /**
     * Starts false, so a click or open before any impression is still counted; once onAdClosed
     * sets it, it stays set until the next onAdImpression.
     */
    var closed = false

    init {
        // Resolves the class name; the result is not used
        DfpOpenBiddingListener::class.simpleName
    }

    override fun onAdClicked() {
        if (!closed) {
            DebugLog.debug(
                loader::class.java.simpleName,
                "onAdClicked  ${Thread.currentThread()}"
            )
            val h = loader.adProfileModel
            // A missing key is sent as an empty source id.
            val sourceId = h?.key ?: ""
            val name = h.statsLabel
            // The click is reported against this profile first and then counted under the provider
            // name alone.
            loader.reportClick(context, h, "dfp_open_bidding", sourceId, name)
            BaseAdLoader.countClick(context, "dfp_open_bidding")

            DebugLog.debug("AdEventLog", "onAdClicked")
        }

        // Runs even while closed is set, so custom reporting sees every click while stats and logs
        // skip clicks after a close.
        if (CalldoradoApplication.getInstance(context).configs.getAdConfig().customReportingEnabled) {
            loader.reportEvent(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_click",
                    null,
                    null,
                    loader.adProfileModel.key,
                    null,
                    loader.hashCode()
                )
            )
        }

    }

    override fun onAdClosed() {
        if (!closed) {
            DebugLog.debug(
                loader::class.java.simpleName,
                "onAdClosed  ${Thread.currentThread()}"
            )
            val h = loader.adProfileModel
            StatsReceiver.adStat(context, h, "ad_closed", h.statsLabel)
            DebugLog.debug("AdEventLog", "onAdClosed")
        }

        if (CalldoradoApplication.getInstance(context).configs.getAdConfig().customReportingEnabled) {
            loader.reportEvent(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_closed",
                    null,
                    null,
                    loader.adProfileModel.key,
                    null,
                    loader.hashCode()
                )
            )
        }
        // Set last, after the reporting above, so this close is still recorded; later click, close
        // and open stats are skipped until onAdImpression clears it.
        closed = true
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        DebugLog.debug(
            loader::class.java.simpleName, "onAdFailedToLoad: ${
                adError.message
            }"
        )
        // Each adapter's error gets its own line; missing response info or adapter list logs
        // nothing more.
        adError.responseInfo?.adapterResponses?.forEach {
            DebugLog.debug(
                loader::class.java.simpleName,
                "onAdFailedToLoad: Adapter = ${it.adapterClassName}, error = ${it.adError?.message}"
            )
        }

        // The AdMob error code is compared with the Facebook Audience Network NO_FILL code; a
        // match marks the loader as no-fill, and any other code is a generic error that also emits
        // the waterfall_nofill_error stat and a crashlytics broadcast.
        if (com.facebook.ads.AdError.NO_FILL.errorCode == adError.code) {
            loader.setLoadError(BaseAdLoader.LoadError.ERROR_NO_FILL)

        } else {
            loader.setLoadError(BaseAdLoader.LoadError.ERROR_GENERIC)
            StatsReceiver.adStat(context, loader.adProfileModel, "waterfall_nofill_error", loader.adProfileModel.statsLabel)
            IntentUtil.sendFirebaseEvent(
                context,
                "waterfall_nofill_error",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics,
                loader.adProfileModel?.key ?: "",
                null
            )
        }

        // ad_failed is recorded for every failure, after the error-specific handling and before
        // the loader's listener hears the message.
        StatsReceiver.adStat(context, loader.adProfileModel, "ad_failed", loader.adProfileModel.statsLabel)
        DebugLog.debug("AdEventLog", "onAdFailedToLoad#${adError.code}#${adError.responseInfo}")
        loader.listener.onAdFailed(adError.message)

        if (CalldoradoApplication.getInstance(context).configs.getAdConfig().customReportingEnabled) {
            loader.reportEvent(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_failed",
                    adError.code,
                    adError.message,
                    loader.adProfileModel.key,
                    null,
                    loader.hashCode()
                )
            )
        }
    }

    override fun onAdImpression() {
        DebugLog.debug(
            loader::class.java.simpleName,
            "onAdImpression  ${Thread.currentThread()}${loader.adProfileModel.loadedFrom}"
        )
        DebugLog.debug("AdEventLog", "onAdImpression")
        // A new impression reopens the ad, so click, close and open stats are counted again.
        closed = false
        if (CalldoradoApplication.getInstance(context).configs.getAdConfig().customReportingEnabled) {
            loader.reportEvent(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_impression",
                    null,
                    null,
                    loader.adProfileModel.key,
                    null,
                    loader.hashCode()
                )
            )
        }
    }

    override fun onAdLoaded() {
        // Only DfpAdViewLoader exposes an AdView whose response info names the mediation adapter;
        // without response info the name is logged as null.
        if (loader is DfpAdViewLoader) {
            val simpleName = loader::class.java.simpleName
            val name = ((loader as DfpAdViewLoader).adView as AdView).responseInfo?.mediationAdapterClassName
            // The job of unnamed/LogUtil, which is not in the tree.
            DebugLog.debug(simpleName, "onAdLoded: " + name)
        }

        DebugLog.debug(loader::class.java.simpleName, "onAdLoaded: ")
        StatsReceiver.adStat(context, loader.adProfileModel, "ad_loaded", loader.adProfileModel.statsLabel)
        DebugLog.debug("AdEventLog", "onAdLoaded")
        // The ad_loaded stat is recorded before the listener is notified, so it is written even if
        // the listener throws.
        loader.listener.onAdLoaded()

        if (CalldoradoApplication.getInstance(context).configs.getAdConfig().customReportingEnabled) {
            loader.reportEvent(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_success",
                    null,
                    null,
                    loader.adProfileModel.key,
                    null,
                    loader.hashCode()
                )
            )
        }
    }

    override fun onAdOpened() {
        if (!closed) {
            DebugLog.debug(
                loader::class.java.simpleName,
                "onAdOpened  ${Thread.currentThread()}"
            )
            DebugLog.debug("AdEventLog", "onAdOpened")
            // An open counts as a click: onAdClicked sends its own stats and an ad_click custom
            // report, so one open yields both ad_click and ad_opened reports, while an open after
            // a close yields only ad_opened.
            onAdClicked()
        }

        if (CalldoradoApplication.getInstance(context).configs.getAdConfig().customReportingEnabled) {
            loader.reportEvent(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_opened",
                    null,
                    null,
                    loader.adProfileModel.key,
                    null,
                    loader.hashCode()
                )
            )
        }
    }
}

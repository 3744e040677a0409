/*
 * Turns a Google Mobile Ads AdValue into a Bundle of revenue fields and reports it.
 * reportAdImpression extracts source, precision, value and currency, builds the bundle with
 * buildImpressionBundle, and then takes one of two paths. When precision is unknown it tracks a
 * single error event. Otherwise it broadcasts the bundle under five event names and tracks one
 * av_ad_impression event. Both tracked bundles are copies with appvestor_version removed, while
 * the broadcast bundle keeps it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

object AdImpressionReporter {

    /**
     * Sets how many broadcasts one impression produces; raising it to 6 would add
     * av_ad_impression_6.
     */
    private const val NUM_IMPRESSION_EVENTS = 5

    /**
     * Value and currency are each written under two keys, and null arguments are stored as null
     * entries rather than skipped.
     */
    @JvmStatic
    fun buildImpressionBundle(
        adPlatform: String,
        adSource: String?,
        adFormat: String?,
        adUnitName: String?,
        value: Double,
        precision: String?,
        currencyCode: String?
    ): Bundle = bundleOf(
        "ad_platform" to adPlatform,
        "ad_source" to adSource,
        "ad_format" to adFormat,
        "ad_unit_name" to adUnitName,
        "value" to value,
        "av_revenue" to value,
        "precision" to precision,
        "currency" to currencyCode,
        "av_currency" to currencyCode,
        "appvestor_source" to "caller_sdk",
        "appvestor_version" to "8.1.8.3839"
    )

    @JvmStatic
    fun broadcastImpression(context: Context, bundle: Bundle) {
        // Sends the event as av_ad_impression, then av_ad_impression_2 up to av_ad_impression_5
        for (i in 0 until NUM_IMPRESSION_EVENTS) {
            val eventName = if (i == 0) "av_ad_impression" else "av_ad_impression_${i + 1}"
            IntentUtil.sendFirebaseEvent(
                context,
                eventName,
                IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                null,
                bundle
            )
        }
    }

    @JvmStatic
    fun reportAdImpression(
        context: Context,
        adPlatformInfo: AdPlatformInfo,
        adValue: AdValue?,
        nativeAd: NativeAd?,
        adUnitName: String?,
        adFormat: String?
    ) {
        // A null AdValue ends the call with nothing reported, not even the error event.
        val adValue = adValue ?: return

        val adSourceName = nativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        // Any precision outside the four listed maps to UNKNOWN and so takes the error path below.
        val precision = when (adValue.precisionType) {
            AdValue.PrecisionType.PRECISE -> "PRECISE"
            AdValue.PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
            AdValue.PrecisionType.ESTIMATED -> "ESTIMATED"
            AdValue.PrecisionType.UNKNOWN -> "UNKNOWN"
            else -> "UNKNOWN"
        }
        val resolvedAdFormat = adFormat ?: ""
        val resolvedAdUnitName = adUnitName ?: ""
        // Converts micros to whole units of currencyCode, with no currency conversion; e.g.
        // 1_500_000 becomes 1.5.
        val valueInUsd = adValue.valueMicros.toDouble() / 1_000_000
        val currencyCode = adValue.currencyCode

        val baseBundle = buildImpressionBundle(
            adPlatform = adPlatformInfo.adPlatform,
            adSource = adSourceName,
            adFormat = resolvedAdFormat,
            adUnitName = resolvedAdUnitName,
            value = valueInUsd,
            precision = precision,
            currencyCode = currencyCode
        )

        if (precision == "UNKNOWN") {
            // Copied so the version key is dropped only from the tracked event; returning here
            // skips every broadcast.
            val errorBundle = Bundle(baseBundle).apply {
                remove("appvestor_version")
            }
            StatsReceiver.trackEvent(context, "av_ad_impression_error", errorBundle)
            return
        }

        broadcastImpression(context, baseBundle)

        // Only the tracked copy loses these keys; the broadcast above already went out with them.
        val keysToRemove = listOf("appvestor_version")
        val filteredBundle = Bundle(baseBundle).apply {
            keysToRemove.forEach { remove(it) }
        }
        StatsReceiver.trackEvent(context, "av_ad_impression", filteredBundle)
    }
}

/*
 * Copies a loaded MAX ad's details into plain nullable properties, each read once when the object
 * is built.
 */
package unnamed

import com.applovin.mediation.MaxAd

/**
 * The loaded MAX ad's details that MaxWaterfallSnapshot writes into its JSON.
 */
class MaxAdInfo(ad: MaxAd) {
    val format: String? = ad.format?.label
    /**
     * A 320 by 50 ad gives "320x50"; with no size the property stays null.
     */
    val size: String? = ad.size?.let { "${it.width}x${it.height}" }
    val adUnitId: String? = ad.adUnitId
    val networkName: String? = ad.networkName
    val networkPlacement: String? = ad.networkPlacement
    val requestLatencyMillis: Long? = ad.requestLatencyMillis
    val creativeId: String? = ad.creativeId
    val adReviewCreativeId: String? = ad.adReviewCreativeId
    val revenue: Double? = ad.revenue
    val revenuePrecision: String? = ad.revenuePrecision
    val dspName: String? = ad.dspName
}

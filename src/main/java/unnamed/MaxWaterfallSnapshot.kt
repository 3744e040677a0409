/*
 * Turns an ad-waterfall result into JSON for logging or reporting. The constructor copies the
 * waterfall's fields into plain properties, and it wraps each network response with
 * NetworkResponseMapper. toJson then builds one object from those properties, with the ad, the
 * network list and the latency fields nested inside it. A null field, at any level, becomes a
 * missing key rather than a JSON null.
 */
package unnamed

import com.applovin.mediation.MaxAdWaterfallInfo

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every derived property is computed once, during construction, from waterfallInfo. toJson reads
 * only those properties and never reads waterfallInfo again.
 */
data class MaxWaterfallSnapshot(val waterfallInfo: MaxAdWaterfallInfo) {
    val loadedAd: MaxAdInfo? = waterfallInfo.loadedAd?.let { MaxAdInfo(it) }
    val waterfallName: String? = waterfallInfo.name
    val testName: String? = waterfallInfo.testName
    /**
     * A null response list stays null. Otherwise each response becomes its own JSONObject.
     * listOfNotNull drops each absent pair before toMap, so a response whose only non-null fields
     * are loadState and isBidding yields just the "load-state" and "is-bidding" keys.
     */
    val networkResponses: ArrayList<JSONObject>? = waterfallInfo.networkResponses?.map {
        val xac = NetworkResponseMapper(it)
        // A non-null error or network always produces its nested object, even when every inner
        // field is null. In that case the nested value is an empty JSONObject.
        JSONObject(
            listOfNotNull(
                xac.error?.let { error ->
                    "max-error" to JSONObject(
                        listOfNotNull(
                            error.code?.let { "code" to it },
                            error.message?.let { "message" to it },
                            error.networkErrorCode?.let { "network-error-code" to it },
                            error.networkErrorMessage?.let { "network-error-message" to it },
                            error.requestLatencyMillis?.let { "request-latency-millis" to it },
                            error.adLoadFailureInfo?.let { "adload-failure" to it }
                        ).toMap()
                    )
                },
                xac.loadState?.let { "load-state" to it.name },
                xac.mediatedNetwork?.let { network ->
                    "mediated-network" to JSONObject(
                        listOfNotNull(
                            network.name?.let { "name" to it },
                            network.adapterName?.let { "adapter-name" to it },
                            network.adapterVersion?.let { "adapter-version" to it },
                            network.sdkVersion?.let { "sdk-version" to it }
                        ).toMap()
                    )
                },
                xac.credentials?.let { "credentials" to it.toString() },
                xac.isBidding?.let { "is-bidding" to it },
                xac.latencyMillis?.let { "latency-millis" to it }
            ).toMap()
        )
    }?.toMutableList() as ArrayList<JSONObject>?
    val latencyMillis: Long? = waterfallInfo.latencyMillis

    /**
     * A null network list and an empty one lead to the same result: no "list-of-networks" key. The
     * fold starts from a fresh JSONArray, and put returns that same array, so responses keep their
     * list order.
     */
    fun toJson(): JSONObject {
        return JSONObject(
            listOfNotNull(
                loadedAd?.let { ad ->
                    "max-ad" to JSONObject(
                        listOfNotNull(
                            ad.format?.let { "format" to it },
                            ad.size?.let { "size" to it },
                            ad.adUnitId?.let { "ad-unit" to it },
                            ad.networkName?.let { "network" to it },
                            ad.networkPlacement?.let { "network-placement" to it },
                            ad.requestLatencyMillis?.let { "req-latency-millis" to it },
                            ad.creativeId?.let { "creative-id" to it },
                            ad.adReviewCreativeId?.let { "ad-review-creative-id" to it },
                            ad.revenue?.let { "revenue" to it },
                            ad.revenuePrecision?.let { "revenue-precision" to it },
                            ad.dspName?.let { "dsp-name" to it }
                        ).toMap()
                    )
                },
                waterfallName?.let { "waterfall-name" to it },
                testName?.let { "test-name" to it },
                networkResponses?.takeIf { it.isNotEmpty() }?.let { networks ->
                    "list-of-networks" to networks.fold(JSONArray()) { array, json ->
                        array.put(json)
                    }
                },
                latencyMillis?.let { "latency-millis" to it }
            ).toMap()
        )
    }

    override fun toString(): String {
        return "CdoApplovinWaterfall(applovinWaterfall=$waterfallInfo)"
    }
}

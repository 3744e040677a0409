/*
 * Turns one network's response into plain nullable properties, all read once at construction. The
 * error and the mediated network are copied into the nested Error and MediatedNetwork types, so
 * only the load state and the credentials remain SDK objects.
 */
package unnamed

import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxMediatedNetworkInfo
import com.applovin.mediation.MaxNetworkResponseInfo

/**
 * One network's answer in a MAX waterfall, as MaxWaterfallSnapshot writes it into its JSON.
 */
class NetworkResponseMapper(response: MaxNetworkResponseInfo) {
    /**
     * Null when the response carries no error; mediatedNetwork below follows the same rule.
     */
    val error: Error? = response.error?.let { Error(it) }
    val loadState: MaxNetworkResponseInfo.AdLoadState? = response.adLoadState
    val mediatedNetwork: MediatedNetwork? = response.mediatedNetwork?.let { MediatedNetwork(it) }
    /**
     * Kept as whatever object the SDK returns, with no conversion.
     */
    val credentials: Any? = response.credentials
    val isBidding: Boolean? = response.isBidding
    val latencyMillis: Long? = response.latencyMillis

    class Error(error: MaxError) {
        val code: Int? = error.code
        val message: String? = error.message
        val networkErrorCode: Int? = error.mediatedNetworkErrorCode
        val networkErrorMessage: String? = error.mediatedNetworkErrorMessage
        val requestLatencyMillis: Long? = error.requestLatencyMillis
        val adLoadFailureInfo: String? = error.adLoadFailureInfo
    }

    class MediatedNetwork(network: MaxMediatedNetworkInfo) {
        val name: String? = network.name
        val adapterName: String? = network.adapterClassName
        val adapterVersion: String? = network.adapterVersion
        val sdkVersion: String? = network.sdkVersion
    }
}

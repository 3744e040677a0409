/*
 * Loads one native ad through Google's AdLoader for an ad profile and reports the outcome to the
 * inherited listener. load() fails at once when the profile has fill disabled. Otherwise it picks
 * the test or real unit ID, attaches a BiddingNativeAdListener for the ad itself and a
 * DfpOpenBiddingListener for load events, and sends a request built by AdRequestFactory.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.BaseAdLoader
import com.calldorado.ad.data_models.AdProfileModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class BiddingNativeAdLoader(context: Context, adProfileModel: AdProfileModel) :
    BaseAdLoader(context, adProfileModel) {
    var nativeAd: NativeAd? = null
    /**
     * Returned by getAdView(); nothing in this class assigns it, so it stays null unless set from
     * outside.
     */
    var adContainer: LinearLayout? = null

    companion object {
        /**
         * Used as the ad unit ID whenever the profile reports test mode for this context.
         */
        const val TEST_ID = "ca-app-pub-3940256099942544/2247696110"
    }

    override fun getAdView(): ViewGroup? {
        return adContainer
    }

    override fun isNativeAd(): Boolean {
        return true
    }

    override fun load(context: Context) {
        val profile = this.adProfileModel
        // Disabled fill ends here, with no request and no ad_requested report.
        if (!profile.fillEnabled) {
            listener.onAdFailed("Force no fill")
            return
        }
        DebugLog.debug("BiddingAdLoader", "load: started")
        val loaderContext = this.context
        val debugMode = profile.isTestMode(loaderContext)
        val adUnitId: String = if (debugMode) {
            TEST_ID
        } else {
            profile.key
        }
        val builder = AdLoader.Builder(loaderContext, adUnitId).forNativeAd(BiddingNativeAdListener(this))
        val adLoader: AdLoader = builder.withAdListener(DfpOpenBiddingListener(loaderContext, this))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                    .build()
            )
            .build()
        try {
            DebugLog.debug("BiddingAdLoader", "LOADE NOW")
            // Any exception from building, casting or sending the request is only logged, and the
            // listener is not told; the report below still runs.
            adLoader.loadAd((AdRequestFactory.createRequestBuilder(loaderContext, profile, 0) as AdManagerAdRequest.Builder).build())
        } catch (e: Exception) {
            DebugLog.debug("BiddingAdLoader", "load: Error occurred while trying to load")
        }
        // The profile's hashCode is passed as the last report field, so repeated loads of the same
        // profile share that value.
        if (CalldoradoApplication.getInstance(context).configs.getAdConfig().customReportingEnabled) {
            reportEvent(
                CustomReportingAdInfo(
                    "dfp_open_bidding",
                    "ad_requested",
                    null,
                    null,
                    profile.key,
                    null,
                    profile.hashCode()
                )
            )
        }
    }

}

/*
 * Routes ad callbacks to one CardAdView: errors go to CardAdView.handleAdError with that card, and
 * result sets go to its setAd.
 */
package unnamed

import com.calldorado.ad.AdCallbackHandler
import com.calldorado.ad.AdResultSet
import com.calldorado.ui.aftercall.ad_card.CardAdView

class AdViewBinder(private val ad: CardAdView) : AdCallbackHandler.Listener, AdResultListener {
	override fun onError() {
		com.calldorado.ui.aftercall.ad_card.CardAdView.handleAdError(ad)
	}

	override fun onAdResult(adResultSet: AdResultSet) {
		ad.setAd(adResultSet)
	}
}

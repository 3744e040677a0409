/*
 * Runnable that sets a CardAdView's visibility from its what flag, then tells the card's
 * visibility listener, passing the card key.
 */
package unnamed

import android.view.View
import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardAdVisibilityTask(private val ad: CardAdView, private val what: Int) : Runnable {
	override fun run() {
		// 0 hides the card, any other value shows it
		when (what) {
			0 -> {
				ad.setVisibility(View.GONE)
				ad.visibilityListener.onHidden(ad.cardKey)
			}
			else -> {
				ad.setVisibility(View.VISIBLE)
				ad.visibilityListener.onShown(ad.cardKey)
			}
		}
	}
}

// Stands in for the Calldorado SDK's after-call ad card (not in the tree): a card that holds the ad of
// one load and tells its listener when it is hidden or shown.
package com.calldorado.ui.aftercall.ad_card;

import android.content.Context;
import android.widget.FrameLayout;

import com.calldorado.ad.AdResultSet;

import unnamed.CardAdVisibilityTask;

public class CardAdView extends FrameLayout {
    public final AdCardViewListener visibilityListener;
    /** The ad's slot among the list's ad cards, and the card's position in the after-call list. */
    public final int position;
    public final int cardKey;
    public AdResultSet adResultSet;

    public CardAdView(Context context, int position, int cardKey, AdCardViewListener visibilityListener) {
        super(context);
        this.position = position;
        this.cardKey = cardKey;
        this.visibilityListener = visibilityListener;
    }

    public int getPosition() {
        return position;
    }

    public int getPositionInAdapter() {
        return cardKey;
    }

    /** Once the card is bound it shows only with an ad that filled, else it hides (shrunk name, as the callers call it). */
    public void d() {
        post(new CardAdVisibilityTask(this, adResultSet != null && adResultSet.c ? 1 : 0));
    }

    /** A failed load hides the card. */
    public static void handleAdError(CardAdView ad) {
        ad.post(new CardAdVisibilityTask(ad, 0));
    }

    /** A loaded ad shows the card. */
    public void setAd(AdResultSet adResultSet) {
        this.adResultSet = adResultSet;
        post(new CardAdVisibilityTask(this, 1));
    }
}

// Stands in for the Calldorado SDK's after-call cards page (not in the tree): how often the weather
// card was shown during the current call.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

public class CardsViewPage {
    public static int weatherCardShownCounter;
}

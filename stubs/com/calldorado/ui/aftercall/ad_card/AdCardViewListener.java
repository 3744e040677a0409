// Stands in for the Calldorado SDK's listener of an after-call ad card (not in the tree): the card at
// an adapter position was hidden or is shown again.
package com.calldorado.ui.aftercall.ad_card;

public interface AdCardViewListener {
    void onHidden(int positionInAdapter);

    void onShown(int positionInAdapter);
}

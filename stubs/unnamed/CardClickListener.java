// Stands in for the Calldorado SDK's card click (missing from unnamed/): the click runs the card's action.
package unnamed;

import android.view.View;

public class CardClickListener implements View.OnClickListener {
    private final CardItem cardItem;

    public CardClickListener(CardItem cardItem) {
        this.cardItem = cardItem;
    }

    @Override
    public void onClick(View view) {
        cardItem.action.run();
    }
}

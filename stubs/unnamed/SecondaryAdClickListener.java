// Stands in for the Calldorado SDK's click on a card's close corner (missing from unnamed/): the ad's
// close view takes the click.
package unnamed;

import android.view.View;

public class SecondaryAdClickListener implements View.OnClickListener {
    private final CardItem cardItem;

    public SecondaryAdClickListener(CardItem cardItem) {
        this.cardItem = cardItem;
    }

    @Override
    public void onClick(View view) {
        cardItem.closeView.performClick();
    }
}

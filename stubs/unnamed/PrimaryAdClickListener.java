// Stands in for the Calldorado SDK's click on a card's AdChoices corner (missing from unnamed/): the
// ad's AdChoices view takes the click.
package unnamed;

import android.view.View;

public class PrimaryAdClickListener implements View.OnClickListener {
    private final CardItem cardItem;

    public PrimaryAdClickListener(CardItem cardItem) {
        this.cardItem = cardItem;
    }

    @Override
    public void onClick(View view) {
        cardItem.adChoicesView.performClick();
    }
}

// Stands in for the Calldorado SDK's click on a feature card's button (missing from unnamed/): the
// click runs the card's action.
package unnamed;

import android.view.View;

public class FeatureClickListener implements View.OnClickListener {
    private final CardItem cardItem;

    public FeatureClickListener(CardItem cardItem) {
        this.cardItem = cardItem;
    }

    @Override
    public void onClick(View view) {
        cardItem.action.run();
    }
}

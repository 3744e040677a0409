// Stands in for the Calldorado SDK's click on a feature card's button (missing from unnamed/): the
// click runs the card's action, as a click on the card does.
package unnamed;

public class FeatureClickListener extends CardClickListener {

    public FeatureClickListener(CardItem cardItem) {
        super(cardItem);
    }
}

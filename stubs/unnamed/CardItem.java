// Stands in for the Calldorado SDK's after-call card (missing from unnamed/): one row of
// CardRecyclerAdapter's list.
package unnamed;

import android.view.View;

public class CardItem {
    /** Which part of the card takes the click that runs its action. */
    public enum CardType {
        CARD, FEATURE, ALTERNATIVE
    }

    /** The card's kind (the numbers of CardAction.getActionCode; 360 is an ad card). */
    public int type;
    public String viewTypeKey;
    public String title;
    public String text;
    /** A prebuilt view shown as the card, a large icon, and an ad's AdChoices and close views. */
    public View view;
    public View iconLarge;
    public View adChoicesView;
    public View closeView;
    /** What a click on the card does, and where the click is taken. */
    public Runnable action;
    public CardType clickTarget;
}

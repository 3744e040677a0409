// Stands in for the Calldorado SDK's click on a fact card's buttons (missing from unnamed/): the card
// shows its whole text, or its first three lines again.
package unnamed;

import android.view.View;

public class ButtonLayoutClickListener implements View.OnClickListener {
    private final CardRecyclerAdapter.CardViewHolder holder;

    public ButtonLayoutClickListener(CardItem cardItem, CardRecyclerAdapter.CardViewHolder holder, CardRecyclerAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.textView.setMaxLines(holder.textView.getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
    }
}

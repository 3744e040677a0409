// Stands in for the Calldorado SDK's click on the terms card's button (missing from unnamed/): the
// click runs the card's action, and the answered card leaves the list.
package unnamed;

import android.view.View;

public class AlternativeClickListener implements View.OnClickListener {
    private final CardItem cardItem;
    private final CardRecyclerAdapter.CardViewHolder holder;
    private final CardRecyclerAdapter adapter;

    public AlternativeClickListener(CardItem cardItem, CardRecyclerAdapter.CardViewHolder holder, CardRecyclerAdapter adapter) {
        this.cardItem = cardItem;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        cardItem.action.run();
        int position = holder.getAdapterPosition();
        adapter.cardItems.remove(position);
        adapter.notifyItemRemoved(position);
    }
}

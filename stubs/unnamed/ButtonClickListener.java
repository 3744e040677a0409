// Stands in for the Calldorado SDK's click on a quote card (missing from unnamed/): the card shows
// its whole text, or its first two lines again.
package unnamed;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    private final CardRecyclerAdapter.CardViewHolder holder;

    public ButtonClickListener(CardRecyclerAdapter adapter, CardRecyclerAdapter.CardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.textView.setMaxLines(holder.textView.getMaxLines() == 2 ? Integer.MAX_VALUE : 2);
    }
}

/*
 * ItemTouchHelper callback that turns gestures on RecyclerView rows into calls on an
 * ItemTouchAdapter. g passes the source and target adapter positions to onItemMove, h passes the
 * row's position to onItemDismiss, and d chooses a flag value by view type.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public final ItemTouchAdapter adapter;
    public ItemTouchCallback(ItemTouchAdapter adapter) {
        a = -1;
        this.adapter = adapter;
    }
    @Override
    public final int d(RecyclerView.ViewHolder viewHolder) {
        int flags;
        if (viewHolder.getItemViewType() == 0) {
            flags = 3;
        } else if (viewHolder.getItemViewType() == 1) {
            flags = 48;
        } else {
            flags = 0;
        }
        // The same flag value fills both the low 16 bits and the bits above them. Type 0 gives 3 |
        // 3<<16 = 196611, type 1 gives 48 | 48<<16 = 3145776, and other types give 0.
        return (flags << 16) | flags;
    }

    @Override
    public final void g(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Positions are read when the callback runs, so they reflect the adapter's current order.
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = viewHolder2.getAdapterPosition();
        ItemTouchAdapter itemAdapter = this.adapter;
        itemAdapter.onItemMove(adapterPosition, adapterPosition2);
    }

    @Override
    public final void h(RecyclerView.ViewHolder viewHolder) {
        int adapterPosition = viewHolder.getAdapterPosition();
        this.adapter.onItemDismiss(adapterPosition);
    }
}

/*
 * Serves two click targets in a reminder list row from one class: kind 0 calls b, and any other
 * kind calls a on the adapter's k, passing the row's position. The position is read at click time,
 * not at construction, so it reflects the row's current place after items above it move.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderItemAdapter;

public final class ReminderClickListener implements View.OnClickListener
{
    public final int kind;
    public final ReminderItemAdapter.ReminderViewHolder holder;
    public final ReminderItemAdapter adapter;

    public ReminderClickListener(ReminderItemAdapter reminderItemAdapter, ReminderItemAdapter.ReminderViewHolder reminderViewHolder, int kind)
    {
        this.kind = kind;
        this.adapter = reminderItemAdapter;
        this.holder = reminderViewHolder;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind) {
            case 0:
                adapter.k.b(holder.getAdapterPosition());
                break;
            default:
                adapter.k.a(holder.getAdapterPosition());
                break;
        }

    }
}

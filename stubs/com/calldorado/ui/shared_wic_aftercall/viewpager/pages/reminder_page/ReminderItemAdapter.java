// Stands in for the Calldorado SDK's list of reminders on the after-call pages (not in the tree):
// the list's rows hand their clicks to k.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ReminderItemAdapter extends RecyclerView.Adapter<ReminderItemAdapter.ReminderViewHolder> {
    public ReminderClickListener k;

    public interface ReminderClickListener {
        void a(int position);

        void b(int position);
    }

    public static class ReminderViewHolder extends RecyclerView.ViewHolder {
        public ReminderViewHolder(View itemView) {
            super(itemView);
        }
    }
}

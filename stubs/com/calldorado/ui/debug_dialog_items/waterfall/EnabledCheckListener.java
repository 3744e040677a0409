// Stand-in for the Calldorado SDK's "on" box of a waterfall row.
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.widget.CompoundButton;

class EnabledCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final RecyclerListAdapter adapter;
    private final RecyclerListAdapter.ItemViewHolder holder;

    EnabledCheckListener(RecyclerListAdapter adapter, RecyclerListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.profiles.get(holder.getAdapterPosition()).enabled = isChecked;
    }
}

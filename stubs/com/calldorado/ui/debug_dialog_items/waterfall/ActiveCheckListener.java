// Stand-in for the Calldorado SDK's "active" box of a waterfall row, kept where
// AdProfileModel.isActive reads it.
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.widget.CompoundButton;

class ActiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final RecyclerListAdapter adapter;
    private final RecyclerListAdapter.ItemViewHolder holder;

    ActiveCheckListener(RecyclerListAdapter adapter, RecyclerListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.context.getSharedPreferences("calldorado.banners", 0).edit()
                .putBoolean("active_" + adapter.profiles.get(holder.getAdapterPosition()).name, isChecked).apply();
    }
}

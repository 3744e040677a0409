// Stand-in for the Calldorado SDK's "ERROR, tap for details" label of a waterfall row: shows the
// profile's full status.
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.app.AlertDialog;
import android.view.View;

class ErrorDetailsClickListener implements View.OnClickListener {
    private final RecyclerListAdapter adapter;
    private final RecyclerListAdapter.ItemViewHolder holder;

    ErrorDetailsClickListener(RecyclerListAdapter adapter, RecyclerListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(adapter.context)
                .setMessage(adapter.profiles.get(holder.getAdapterPosition()).getStatus())
                .show();
    }
}

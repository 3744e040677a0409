// Stand-in for the Calldorado SDK's "lock" box of a waterfall row.
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.widget.CompoundButton;

class LockCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final RecyclerListAdapter adapter;
    private final int position;

    LockCheckListener(RecyclerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.profiles.get(position).locked = isChecked;
    }
}

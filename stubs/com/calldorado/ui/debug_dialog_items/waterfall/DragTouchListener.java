// Stand-in for the Calldorado SDK's drag handle of a waterfall row: touching it starts a drag.
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
    private final RecyclerListAdapter adapter;
    private final RecyclerListAdapter.ItemViewHolder holder;

    DragTouchListener(RecyclerListAdapter adapter, RecyclerListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) adapter.callback.onStartDrag(holder);
        return false;
    }
}

// Stand-in for the Calldorado SDK's owner of the debug Ads tab's waterfall list: a touched drag
// handle starts dragging its row.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AdapterCallback;

class WaterfallItemListener implements AdapterCallback {
    private final AdFragment fragment;

    WaterfallItemListener(AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        fragment.touchHelper.startDrag(holder);
    }
}

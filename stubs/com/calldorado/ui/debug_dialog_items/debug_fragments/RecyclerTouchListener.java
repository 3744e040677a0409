// Stand-in for the Calldorado SDK's touch handling of the debug Ads tab's waterfall list: the list
// keeps the touches that start on it, so the scrolling tab does not take them.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

// Stands in for the Calldorado SDK's gesture listener of the overlay (not in the tree): a fling is
// handed to the callback.
package com.calldorado.ui.wic;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class WicGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final FlingCallback callback;

    public WicGestureListener(WicDialogActivity activity, ViewGroup view, FlingCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        callback.onFling();
        return true;
    }

    public interface FlingCallback {
        void onFling();
    }
}

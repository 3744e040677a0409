// Stands in for the Calldorado SDK's touch handler of the overlay (not in the tree): touches go to
// the overlay's gestures.
package com.calldorado.ui.wic;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

public class WicTouchHandler implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public WicTouchHandler(WicDialogActivity activity, boolean overlay, GestureDetector gestureDetector, Object windowManager,
                           Window window, WindowManager.LayoutParams params, ConstraintLayout layout) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}

/*
 * Shows a short guide text in a bottom-anchored overlay window that can appear over the lock
 * screen. onCreate sets window flags and transitions before super.onCreate, inflates the layout,
 * hides the icon and close views, fills the text from StringProvider, positions the window and
 * schedules a delayed DismissTask. Any touch dispatched to the activity, or a back press, finishes
 * it, and a click on the root layout goes to CloseClickListener.
 */
package com.calldorado.ui;

import android.os.Bundle;
import android.os.Handler;
import android.transition.Explode;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calldorado.R;

import unnamed.RemoteConfigHolder;
import unnamed.StringProvider;

public class OverlayGuideActivity extends AppCompatActivity {

    public ConstraintLayout mainLayout;
    public Window window;

    /**
     * Any touch finishes the activity, yet the event is still passed to the superclass so the
     * views receive it.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        finish();
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.window = getWindow();
        // These flags let the window show over the lock screen and wake the screen, pass touches
        // outside its bounds to windows behind, and report those outside touches.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setFinishOnTouchOutside(true);
        // The enter animation is overridden both before and after super.onCreate, with the same
        // resource id each time.
        overridePendingTransition(2130771999, 0);
        this.window.setEnterTransition(new Explode());
        this.window.setExitTransition(new Explode());
        super.onCreate(bundle);
        overridePendingTransition(2130771999, 0);
        setContentView(R.layout.cdo_overlay_guide);
        RemoteConfigHolder.getInstance(this);
        findViewById(R.id.overlay_guide_icon).setVisibility(View.GONE);
        findViewById(R.id.overlay_guide_close).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.overlay_guide_text)).setText(StringProvider.getInstance(this).overlayGuideText);
        // The window is set to full width and content height, then reapplied, since edits to the
        // attributes object take effect only through setAttributes.
        WindowManager.LayoutParams attributes = this.window.getAttributes();
        // A y offset of 80 pixels from the bottom edge.
        attributes.gravity = Gravity.BOTTOM;
        attributes.y = 80;
        attributes.x = 1;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.dimAmount = 0.5f;
        this.window.setAttributes(attributes);
        // DismissTask is posted to a handler on the creating thread's looper to run 5000 ms after
        // creation.
        new Handler().postDelayed(new DismissTask(this), 5000);
        this.mainLayout = findViewById(R.id.overlay_guide_root);
        // Keeps the screen awake while the guide is shown.
        this.mainLayout.setKeepScreenOn(true);
        this.mainLayout.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only an exit animation is applied after destruction, with none for the next screen.
        overridePendingTransition(0, 2130771996);
    }
}

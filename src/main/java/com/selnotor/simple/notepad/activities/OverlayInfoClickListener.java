package com.selnotor.simple.notepad.activities;

import android.view.View;

import com.selnotor.simple.notepad.R;

/**
 * Shows an information dialog explaining the auto-display overlay when its info link is clicked.
 */
class OverlayInfoClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public OverlayInfoClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(View widget) {
        String title = activity.getResources().getString(
                R.string.autodisplay);
        String msg = activity.getResources().getString(R.string.overlay_dis);
        // With false passed, OK only closes the dialog and asks for no permission.
        activity.showInfoDialog(
                title,
                msg, false);
    }

}

package com.selnotor.simple.notepad.activities;

import android.view.View;

/**
 * Starts the overlay permission request from the splash activity when the set-up button is
 * clicked.
 */
class OverlaySetupClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public OverlaySetupClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.requestOverlayPermission(activity);
    }
}

package com.selnotor.simple.notepad.activities;

import androidx.activity.OnBackPressedCallback;

import com.selnotor.simple.notepad.R;

/**
 * Takes precedence over SplashExitBackCallback because it is added later. Its else branch only finishes
 * this activity.
 */
class SplashFinishBackCallback extends OnBackPressedCallback {
    public final SplashActivity activity;

    public SplashFinishBackCallback(SplashActivity splashActivity) {
        super(true);
        activity = splashActivity;
    }

    @Override
    public void handleOnBackPressed() {
        // This is the same check as SplashExitBackCallback, so both agree on when back pops a
        // fragment.
        if (activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_permission) != null) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            // Only this activity ends; the process keeps running.
            activity.finish();
        }
    }
}

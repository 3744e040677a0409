package com.selnotor.simple.notepad.activities;

import androidx.activity.OnBackPressedCallback;

import com.selnotor.simple.notepad.R;

/**
 * Added before SplashFinishBackCallback, which the dispatcher asks first, so this runs only if that
 * callback is disabled. Its else branch ends the whole process.
 */
class SplashExitBackCallback extends OnBackPressedCallback {
    public final SplashActivity activity;

    public SplashExitBackCallback(SplashActivity splashActivity) {
        // Enabled from construction; the dispatcher reaches it only while the later callback is
        // disabled.
        super(true);
        activity = splashActivity;
    }

    @Override
    public void handleOnBackPressed() {
        // If a fragment is in the permission host, back steps within the flow instead of leaving.
        if (activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_permission) != null) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            System.exit(0);
            activity.finishAffinity();
        }
    }
}

package com.selnotor.simple.notepad.activities;

import android.content.Intent;
import android.view.View;

import com.selnotor.simple.notepad.ads.AppOpenManagerSplash;

/**
 * Connects the splash app-open ad to the splash screen: the status text shows while the ad loads
 * and hides on failure or close, and closing moves on to the home screen.
 */
class SplashAppOpenAdListener implements AppOpenManagerSplash.OpenAdsAdListener {
    public final SplashActivity activity;

    public SplashAppOpenAdListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onAdLoading() {
        activity.statusText.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAdFailed() {
        // Failure only hides the status text, and moving on from this point is left to other code.
        activity.statusText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdClosed() {
        activity.statusText.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(activity, MainActivity.class);
        // The splash screen's action is passed on under "ACTION", which MainActivity reads in
        // onCreate.
        intent.putExtra("ACTION", activity.action);
        activity.startActivity(intent);
        // Finishing the splash keeps back from returning to it from the home screen.
        activity.finish();
    }
}

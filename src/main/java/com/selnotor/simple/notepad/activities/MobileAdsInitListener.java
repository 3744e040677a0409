/*
 * Runs when Mobile Ads start-up completes: unless the timeout fallback already ran, it cancels
 * that fallback, prepares the interstitial and opens the next screen.
 */
package com.selnotor.simple.notepad.activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selnotor.simple.notepad.ads.InterstitialUtils;

class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final SplashActivity activity;

    public MobileAdsInitListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        if (!activity.adHandled) {
            // The pending timeout is removed only when both the handler and the runnable exist,
            // which keeps the removal from failing when either is null.
            if (activity.handler != null && activity.timeoutRunnable != null) {
                activity.handler.removeCallbacks(activity.timeoutRunnable);
            }
            // Set before loading, so a timeout that fires later sees the flag and does nothing.
            activity.adHandled = true;
            if (!InterstitialUtils.dialogAdsEnabled) {
                InterstitialUtils.getInstance().loadAd(activity);
            } else {
                InterstitialUtils.getInstance();
            }
            activity.openNextScreen();
        }
    }
}

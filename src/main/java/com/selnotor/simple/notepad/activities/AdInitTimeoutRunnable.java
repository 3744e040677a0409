/*
 * Fallback posted on the splash activity's handler: if Mobile Ads start-up has not yet claimed the
 * ad step, this claims it, prepares the interstitial and opens the next screen.
 */
package com.selnotor.simple.notepad.activities;

import com.selnotor.simple.notepad.ads.InterstitialUtils;

class AdInitTimeoutRunnable implements Runnable {
    public final SplashActivity activity;
    public AdInitTimeoutRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        // adHandled is shared with MobileAdsInitListener, so whichever of the two runs first does
        // the work and the other does nothing.
        if (!activity.adHandled) {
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

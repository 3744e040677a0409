/*
 * Handles a failed consent-information update by starting the ads anyway, using the splash
 * activity's current consent information.
 */
package com.selnotor.simple.notepad.activities;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

class ConsentInfoUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public ConsentInfoUpdateFailureListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Ads are started even when the update fails, so the splash flow goes on.
        SplashActivity.initAds(activity, activity.consentInfo);
    }


}

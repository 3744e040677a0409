/*
 * After a successful consent-information update, asks the User Messaging Platform to load and show
 * the consent form if one is required.
 */
package com.selnotor.simple.notepad.activities;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

class ConsentInfoUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;

    public ConsentInfoUpdateSuccessListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The dismiss listener is given this listener, which lets it reach the splash activity.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(this));
    }

}

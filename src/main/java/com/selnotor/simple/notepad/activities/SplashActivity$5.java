package com.selnotor.simple.notepad.activities;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A consent update failure still proceeds to initAds, where canRequestAds picks the path.
 */
class SplashActivity$5 implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public SplashActivity$5(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        SplashActivity.initAds(activity, activity.consentInfo);
    }


}

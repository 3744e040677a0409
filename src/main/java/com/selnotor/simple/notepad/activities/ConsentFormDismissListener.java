/*
 * Handles the dismissal of the consent form shown from the splash screen. It gets the activity
 * from the wrapped success listener, stores under "ConsentRevoke" whether privacy options must be
 * offered, and then starts ads through SplashActivity.initAds.
 */
package com.selnotor.simple.notepad.activities;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.selnotor.simple.notepad.ads.SecurePreferences;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener
{
    public final ConsentInfoUpdateSuccessListener callback;

    public ConsentFormDismissListener(ConsentInfoUpdateSuccessListener successListener)
    {
        this.callback = successListener;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public void onConsentFormDismissed(FormError formError)
    {
        // The activity comes from the success listener's field, so that listener must already hold
        // its activity when the form is dismissed.
        SplashActivity activity = this.callback.activity;
        if (formError != null)
        {
            SplashActivity.initAds(activity, activity.consentInfo);
        }
        // A null consentInfo counts as not required, so false is stored.
        boolean privacyOptionRequired = activity.consentInfo != null && activity.consentInfo.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        SecurePreferences.putBoolean(activity, "ConsentRevoke", privacyOptionRequired);
        SplashActivity.initAds(activity, activity.consentInfo);
    }
}

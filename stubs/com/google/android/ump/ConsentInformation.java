// Stand-in for Google UMP's com.google.android.ump.ConsentInformation. Consent needs no form here:
// once the consent information is updated, ad requests are allowed. Privacy options are not required,
// unless a test has asked the next update to require them (requirePrivacyOptionsOnNextUpdate).
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    private static boolean requireNextUpdate;
    private boolean updated;
    private boolean privacyOptionsRequired;

    /** Test hook: the next update answers that privacy options are required (the app never calls it). */
    public static void requirePrivacyOptionsOnNextUpdate() {
        requireNextUpdate = true;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        updated = true;
        privacyOptionsRequired = requireNextUpdate;
        requireNextUpdate = false;
        // Success comes before this method returns, and failure never comes. The real update
        // answers later.
        successListener.onConsentInfoUpdateSuccess();
    }

    /** ConsentStatus: 0 unknown until the consent information is updated, then 3 (obtained). */
    public int getConsentStatus() {
        return updated ? 3 : 0;
    }

    public boolean canRequestAds() {
        return updated;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequired ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}

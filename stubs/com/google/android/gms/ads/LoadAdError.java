// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError. No ad network is reachable
// here, so every load ends with NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The answers of the ad sources; with no ad network reachable there are none. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}

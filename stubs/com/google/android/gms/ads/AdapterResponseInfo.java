// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdapterResponseInfo: one ad source's answer.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    private final String adSourceName;

    public AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    /** The mediation adapter that answered, named by the ad source. */
    public String getAdapterClassName() {
        return adSourceName;
    }

    /** The source answered with an ad, so without an error. */
    public AdError getAdError() {
        return null;
    }
}

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        public AdRequest build() {
            // Anything set on the builder is dropped here, while the real request carries it.
            return new AdRequest();
        }
    }
}

// Stand-in for AppLovin's com.applovin.mediation.nativeAds.MaxNativeAd: a native ad's media shape and
// main image (no ad network is reachable, so only a test makes one).
package com.applovin.mediation.nativeAds;

import android.graphics.drawable.Drawable;

public abstract class MaxNativeAd {

    public abstract float getMediaContentAspectRatio();

    public abstract MaxNativeAdImage getMainImage();

    public abstract static class MaxNativeAdImage {
        public abstract Drawable getDrawable();
    }
}

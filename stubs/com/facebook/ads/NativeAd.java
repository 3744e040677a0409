// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAd (a native ad of one placement).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}

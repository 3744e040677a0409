// Stands in for the Calldorado SDK's view of a Facebook native ad (not in the tree): the ad, the
// layout it is shown in and the part of it that takes clicks.
package com.calldorado.ad.providers.facebook;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;

public class FacebookCdoNativeAd extends FrameLayout {
    public int clickZone;
    public int layout;
    public NativeAd nativeAd;

    public FacebookCdoNativeAd(Context context) {
        super(context);
    }

    public void setClickZone(int clickZone) {
        this.clickZone = clickZone;
    }

    /** The layout (shrunk name, as unnamed/FacebookNativeAdLoader calls it). */
    public void b(int layout) {
        this.layout = layout;
    }

    /** The ad to show (shrunk name, as unnamed/FacebookNativeAdLoader calls it). */
    public void c(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public int getMyWidth() {
        return getWidth();
    }
}

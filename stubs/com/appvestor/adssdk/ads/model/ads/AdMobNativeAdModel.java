// Stand-in for Appvestor's com.appvestor.adssdk.ads.model.ads.AdMobNativeAdModel: an AdMob native ad.
package com.appvestor.adssdk.ads.model.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdMobNativeAdModel extends AdModel {
    private final NativeAd ad;

    public AdMobNativeAdModel(String adUnit, NativeAd ad) {
        super(adUnit);
        this.ad = ad;
    }

    public NativeAd getAd() {
        return ad;
    }
}

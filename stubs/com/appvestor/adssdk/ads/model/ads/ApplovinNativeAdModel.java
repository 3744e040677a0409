// Stand-in for Appvestor's com.appvestor.adssdk.ads.model.ads.ApplovinNativeAdModel: an AppLovin native
// ad and the view it was rendered into, if any.
package com.appvestor.adssdk.ads.model.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class ApplovinNativeAdModel extends AdModel {
    private final MaxAd ad;
    private final MaxNativeAdView view;

    public ApplovinNativeAdModel(String adUnit, MaxAd ad, MaxNativeAdView view) {
        super(adUnit);
        this.ad = ad;
        this.view = view;
    }

    public MaxAd getAd() {
        return ad;
    }

    public MaxNativeAdView getView() {
        return view;
    }
}

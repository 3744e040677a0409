// Stand-in for Appvestor's com.appvestor.adssdk.ads.model.ads.GamMrecAdModel: an Ad Manager medium
// rectangle banner.
package com.appvestor.adssdk.ads.model.ads;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class GamMrecAdModel extends AdModel {
    private final AdManagerAdView adManagerAdView;

    public GamMrecAdModel(String adUnit, AdManagerAdView adManagerAdView) {
        super(adUnit);
        this.adManagerAdView = adManagerAdView;
    }

    public AdManagerAdView getAdManagerAdView() {
        return adManagerAdView;
    }
}

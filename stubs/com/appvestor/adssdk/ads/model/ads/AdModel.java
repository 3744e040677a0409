// Stand-in for Appvestor's com.appvestor.adssdk.ads.model.ads.AdModel: an ad the ad manager holds, of
// one ad unit.
package com.appvestor.adssdk.ads.model.ads;

public abstract class AdModel {
    private final String adUnit;

    protected AdModel(String adUnit) {
        this.adUnit = adUnit;
    }

    public String getAdUnit() {
        return adUnit;
    }
}

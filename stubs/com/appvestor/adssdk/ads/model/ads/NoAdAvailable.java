// Stand-in for Appvestor's com.appvestor.adssdk.ads.model.ads.NoAdAvailable: the manager has no ad.
package com.appvestor.adssdk.ads.model.ads;

public class NoAdAvailable extends AdModel {
    public NoAdAvailable() {
        super(null);
    }
}

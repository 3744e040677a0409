// Stand-in for Appvestor's com.appvestor.adssdk.ads.manager.AdManager (the ad manager the Calldorado
// SDK holds).
package com.appvestor.adssdk.ads.manager;

public class AdManager {
    private boolean doNotSellMyData;

    public void setDoNotSellMyData(boolean doNotSellMyData) {
        this.doNotSellMyData = doNotSellMyData;
    }
}

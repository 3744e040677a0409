// Stand-in for Appvestor's com.appvestor.adssdk.ads.manager.AdManager (the ad manager the Calldorado
// SDK holds).
package com.appvestor.adssdk.ads.manager;

import android.util.Log;

public class AdManager {
    private boolean doNotSellMyData;

    public void setDoNotSellMyData(boolean doNotSellMyData) {
        this.doNotSellMyData = doNotSellMyData;
    }

    public void printLog(String message) {
        Log.d("AdManager", message);
    }
}

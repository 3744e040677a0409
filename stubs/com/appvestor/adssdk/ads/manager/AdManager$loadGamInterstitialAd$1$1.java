// Stand-in for Appvestor's synthetic class
// com.appvestor.adssdk.ads.manager.AdManager$loadGamInterstitialAd$1$1: the static lambda body
// unnamed/AdManagerEventListener calls when a GAM interstitial reports a paid event. The SDK's own
// work is not in the tree, so none is done here.
package com.appvestor.adssdk.ads.manager;

import com.google.android.gms.ads.AdValue;

public class AdManager$loadGamInterstitialAd$1$1 {
    public static void a(AdManager manager, String adUnitId, AdValue value) {
    }
}

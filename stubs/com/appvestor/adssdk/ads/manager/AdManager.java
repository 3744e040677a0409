// Stand-in for Appvestor's com.appvestor.adssdk.ads.manager.AdManager (the ad manager the Calldorado
// SDK holds).
package com.appvestor.adssdk.ads.manager;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.appvestor.adssdk.ads.model.ads.NoAdAvailable;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    private boolean doNotSellMyData;
    /** The native ads loaded and waiting to be shown, watched by the after-call screen (unnamed/AdFillObserver); none loads here, so it stays empty. */
    public final MutableLiveData<List<AdModel>> nativeAds = new MutableLiveData<>(new ArrayList<>());

    public void setDoNotSellMyData(boolean doNotSellMyData) {
        this.doNotSellMyData = doNotSellMyData;
    }

    /** AppLovin's mediation debugger is not part of this app, so there is nothing to show. */
    public void showApplovinMediationDebugger() {
    }

    /** No ad network is reachable, so no native ad is ever held. */
    public AdModel getNativeAd() {
        return new NoAdAvailable();
    }

    /** AppLovin's rendering is not part of this app, so the template stays as it is. */
    public void renderCustomTemplate(MaxNativeAdView adView, MaxAd ad) {
    }

    public void printLog(String message) {
        Log.d("AdManager", message);
    }

    // Static lambda bodies (obfuscated names) that unnamed/AdManagerEventListener and
    // AdPaidEventListener call on revenue, native-load and paid events; the SDK's own work is not in
    // the tree, so none is done here.
    public static void b(AdManager manager, String adUnitId, MaxAd ad) {
    }

    public static void d(AdManager manager, String adUnitId, MaxAd ad) {
    }

    public static void g(AdManager manager, String adUnitId, NativeAd ad) {
    }

    public static void j(AdManager manager, String adUnitId, NativeAd ad) {
    }

    public static void i(AdManager manager, String adUnitId, AdValue value) {
    }

    public static void e(AdManager manager, String adUnitId, NativeAd nativeAd, AdValue value) {
    }

    public static void f(AdManager manager, String adUnitId, NativeAd nativeAd, AdValue value) {
    }
}

/*
 * Keeps one native ad preloaded and hands it to a listener on request. buildLoader creates the
 * AdLoader with the current unit id and starts the first load, and loadNativeAd starts another
 * load only when none is running. requestNativeAd delivers the cached ad at once, or sets
 * waitingForAd so the next loaded ad is delivered from the load callback. A failed load is retried
 * once, and each request or delivery clears retryPending.
 */
package com.selnotor.simple.notepad.ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selnotor.simple.notepad.MyApplication;

public class NativeUtils {

    public AdLoader adLoader;

    public static String adUnitId = null;


    public NativeAd nativeAd;


    public static NativeUtils instance;

    /**
     * The unit id is read again on every call and falls back to a placeholder when null or empty. It takes
     * effect only for loaders built afterwards.
     */
    public static NativeUtils getInstance() {
        adUnitId = MyApplication.remoteConfig.getString("com_selnotor_simple_notepad_Native");
        if (adUnitId == null || adUnitId.equals("")) {
            adUnitId = "ca-app-pub-0000000000000000/NATIVE_AD_UNIT_ID";
        }

        if (instance == null) {
            instance = new NativeUtils();
            instance.retryPending = false;
            instance.waitingForAd = false;
        }
        return instance;
    }

    public void buildLoader(Context activity) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                Log.d("TAG", "onNativeAdLoaded: ");
                NativeUtils.this.nativeAd = nativeAd;
                // An ad that arrives with no one waiting is only cached. The cached ad is not
                // cleared after delivery, so a request made before the next load replaces it
                // receives the same ad.
                if (nativeAdListener != null && waitingForAd) {
                    retryPending = false;
                    waitingForAd = false;
                    nativeAdListener.onNativeAdReady(nativeAd);
                    loadNativeAd();  // load next native ad
                }
            }
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // retry once
                if (!retryPending) {
                    retryPending = true;
                    loadNativeAd();
                }
            }
        }).build();

        this.adLoader = adLoader;
        loadNativeAd();

    }

    public boolean retryPending, waitingForAd;

    public void loadNativeAd() {
        Log.d("TAG", "loadNativeAds: ");
        // Nothing is loaded before buildLoader has run or while a load is already in progress, so
        // loads here do not overlap.
        if (adLoader != null && !adLoader.isLoading()) {

            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }
    }


    public NativeAdFailedListener nativeAdListener;

    public void requestNativeAd(NativeAdFailedListener nativeAdListener, boolean reloadNextAd) {
        this.nativeAdListener = nativeAdListener;
        if (nativeAd != null) {
            retryPending = false;
            waitingForAd = false;
            nativeAdListener.onNativeAdReady(nativeAd);

            if (reloadNextAd) {
                loadNativeAd();  // load next native ad
            }

        } else {
            retryPending = false;
            // Without a cached ad the request is remembered. When reloadNextAd is false no load
            // starts here, so delivery depends on a load that is already running or started later.
            waitingForAd = true;
            if (reloadNextAd) {
                loadNativeAd();  // load next native ad
            }
        }
    }


    public interface NativeAdFailedListener {
        void onNativeAdReady(NativeAd nativeAd);
    }
}

/*
 * Shows an app-open ad, either reusing one already held in appOpenAd or loading one and showing it
 * as soon as it arrives. The listener hears onAdLoading only when a load starts. The flow ends
 * with onAdClosed after dismissal or after any failure, and a failure reports onAdFailed first.
 * The ad reference is cleared once the ad is dismissed or fails to show, so each loaded ad is
 * shown at most once. The load path reads remoteAdUnitId, so it must hold a string before showAd
 * is called.
 */
package com.selnotor.simple.notepad.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManagerSplash {


    public AppOpenAd appOpenAd;


    private static String tag = "AppOpenManager";

    public static AppOpenManagerSplash appOpenManager;
    public static String remoteAdUnitId = null;


    /**
     * The callbacks read this field rather than the showAd parameter. If showAd is called again
     * while a load is pending, that load's notifications go to the newer listener.
     */
    public OpenAdsAdListener adListener;

    public void showAd(Activity activity, OpenAdsAdListener listener) {
        this.adListener = listener;
        if (this.appOpenAd != null) {
            this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so the ad is not shown again.
                    Log.d(tag, "Ad dismissed fullscreen content.");
                    appOpenAd = null;
                    adListener.onAdClosed();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d(tag, adError.getMessage());
                    // A failure also clears the reference and reports onAdFailed before
                    // onAdClosed, so a caller waiting on close can move on either way.
                    appOpenAd = null;
                    adListener.onAdFailed();
                    adListener.onAdClosed();

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(tag, "Ad showed fullscreen content.");
                }
            });
            appOpenAd.show(activity);
        } else {
            listener.onAdLoading();
            AdRequest request = new AdRequest.Builder().build();
            String adUnitId = "ca-app-pub-0000000000000000/APP_OPEN_AD_UNIT_ID";
            // Any non-empty remote id replaces the built-in one.
            if (!remoteAdUnitId.equals("")) {
                adUnitId = remoteAdUnitId;
            }
            AppOpenAd.load(activity, adUnitId, request, new AppOpenAd.AppOpenAdLoadCallback() {
                                       @Override
                                       public void onAdLoaded(AppOpenAd appOpenAd) {
                                           AppOpenManagerSplash.this.appOpenAd = appOpenAd;
                                           // The new ad is stored before this check. If no
                                           // listener is set, the ad stays cached and the next
                                           // showAd shows it from the first branch.
                                           if (adListener != null) {

                                               appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                   @Override
                                                   public void onAdDismissedFullScreenContent() {
                                                       // Set the reference to null so the ad is not shown again.
                                                       Log.d(tag, "Ad dismissed fullscreen content.");
                                                       AppOpenManagerSplash.this.appOpenAd = null;
                                                       adListener.onAdClosed();

                                                   }

                                                   @Override
                                                   public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                       Log.d(tag, adError.getMessage());
                                                       AppOpenManagerSplash.this.appOpenAd = null;
                                                       adListener.onAdFailed();
                                                       adListener.onAdClosed();

                                                   }

                                                   @Override
                                                   public void onAdShowedFullScreenContent() {
                                                       Log.d(tag, "Ad showed fullscreen content.");
                                                   }
                                               });
                                               appOpenAd.show(activity);
                                           }

                                       }

                                       @Override
                                       public void onAdFailedToLoad(LoadAdError loadAdError) {
                                           // A failed load is not retried; the listener is told it
                                           // failed and then that it closed.
                                           if (adListener != null) {
                                               adListener.onAdFailed();
                                               adListener.onAdClosed();
                                           }
                                       }
                                   });
        }
    }

    /**
     * onAdLoading comes only from the load path, and in this class onAdFailed is always followed
     * by onAdClosed.
     */
    public interface OpenAdsAdListener {
        void onAdLoading();

        void onAdFailed();

        void onAdClosed();
    }


}

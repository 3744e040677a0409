/*
 * Shows interstitial ads no more often than a minimum interval read from remote config, in one of
 * two modes set by dialogAdsEnabled. showAd records the request time and closes at once if the
 * interval since the last shown ad has not passed; otherwise it shows a cached ad or loads one. In
 * dialog mode the caller gets onAdRequested, the load runs and the ad is shown the moment it
 * arrives. In the other mode the caller is closed at once and the load only preloads for a later
 * call, and after a cached ad is dismissed or fails to show, a timer preloads the next one.
 * canLoad keeps at most one load in flight, and loadRetried limits failed loads to one retry per
 * showAd.
 */
package com.selnotor.simple.notepad.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selnotor.simple.notepad.MyApplication;

public class InterstitialUtils {


    public static InterstitialUtils instance;
    public InterstitialAd interstitialAd;

    public static long lastAdTime = 0;
    public static String remoteAdUnitId = null;

    public long lastRequestTime;

    public static boolean dialogAdsEnabled = false;




    /**
     * The mode flag and unit id are read again on every call. On first creation lastAdTime is set
     * one interval in the past so the first showAd passes the gate. For example, with a 60000 ms
     * interval and creation at time T, a request at T+5 sees 60005, which is not below 60000.
     */
    public static InterstitialUtils getInstance() {
        remoteAdUnitId = MyApplication.remoteConfig.getString("com_selnotor_simple_notepad_Interstitial");


        dialogAdsEnabled = MyApplication.remoteConfig.getBoolean("com_selnotor_simple_notepad_Ads_dialog_Interstitial");


        if (instance == null) {
            instance = new InterstitialUtils();
            instance.loadRetried = false;
            instance.adWasShown = false;
            instance.canLoad = true;

            lastAdTime = System.currentTimeMillis() - MyApplication.remoteConfig.getLong("com_selnotor_simple_notepad_InterstitialAd_interval");

        }
        return instance;
    }


    /**
     * canLoad is false while a load is in flight. adWasShown becomes true when showAd displays a
     * cached ad and stays true within this class. loadRetried records that the single retry has
     * been used.
     */
    public boolean loadRetried, adWasShown, canLoad;

    public AdClosedListener adClosedListener;


    public void loadAd(Activity activity) {
        // When the load is skipped in dialog mode, a waiting caller still gets onAdFailed and
        // onAdClosed, so its UI is released.
        if (activity == null || interstitialAd != null || !canLoad) {
            if (dialogAdsEnabled) {
                if (adClosedListener != null) {
                    adClosedListener.onAdFailed();
                    adClosedListener.onAdClosed();
                }
            }

            return;
        }

        // The fallback overwrites the static id, but getInstance reads the remote value again on
        // its next call.
        if (remoteAdUnitId.equals("")) {
            remoteAdUnitId = "ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID";
        }

        canLoad = false;


        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, remoteAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        canLoad = true;
                        // Only in dialog mode is the ad shown straight from the load callback,
                        // after onAdReady; otherwise it stays cached for the next showAd.
                        if (adClosedListener != null && dialogAdsEnabled) {
                            adClosedListener.onAdReady();


                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitialAd = null;
                                    if (adClosedListener != null)
                                        adClosedListener.onAdClosed();
                                    if (!dialogAdsEnabled && adWasShown) {
                                        // The next load starts 8000 ms before the interval ends,
                                        // so an ad can be ready when the gate reopens. For
                                        // example, a 30000 ms interval gives a 22000 ms timer.
                                        long interval = MyApplication.remoteConfig.getLong("com_selnotor_simple_notepad_InterstitialAd_interval") - 8000;
                                        CountDownTimer countDownTimer = new CountDownTimer(interval, 1000) {
                                            public void onTick(long millisUntilFinished) {
                                            }

                                            public void onFinish() {
                                                // The mode is checked again because getInstance may
                                                // have switched it during the wait.
                                                if (!dialogAdsEnabled) loadAd(activity);
                                            }
                                        };
                                        countDownTimer.start();
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitialAd = null;
                                    if (adClosedListener != null)
                                        adClosedListener.onAdClosed();

                                    // dialog ads disabled then load ad for next click
                                    if (!dialogAdsEnabled && adWasShown) {
                                        long interval = MyApplication.remoteConfig.getLong("com_selnotor_simple_notepad_InterstitialAd_interval") - 8000;
                                        CountDownTimer countDownTimer = new CountDownTimer(interval, 1000) {
                                            public void onTick(long millisUntilFinished) {
                                            }

                                            public void onFinish() {
                                                if (!dialogAdsEnabled) loadAd(activity);
                                            }
                                        };
                                        countDownTimer.start();
                                    }
                                }

                                // lastAdTime takes the request time, not the display time, so the
                                // interval is measured from the request that led to a shown ad.
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    lastAdTime = lastRequestTime;
                                }
                            });
                            interstitialAd.show(activity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // canLoad is reopened first so the retry below can start. In dialog mode
                        // the caller is notified and loadRetried is set, so no retry happens. In
                        // the other mode one retry runs, and only showAd clears the flag again.
                        canLoad = true;
                        interstitialAd = null;
                        if (dialogAdsEnabled) {
                            adClosedListener.onAdFailed();
                            adClosedListener.onAdClosed();
                            loadRetried = true;
                        } else if (!loadRetried) {
                            loadRetried = true;
                            if (!dialogAdsEnabled) loadAd(activity);
                        }
                    }
                });

    }


    public void showAd(Activity activity, AdClosedListener adListener) {
        // The request time is taken before the gate, and it becomes lastAdTime only if the ad is
        // actually shown.
        lastRequestTime = System.currentTimeMillis();
        this.adClosedListener = adListener;

        // Example: with a 60000 ms interval, an ad last shown at 100000 and a request at 130000,
        // the gap is 30000, which is below the interval, so the caller is closed at once and
        // nothing loads.
        if (lastRequestTime - lastAdTime
                < MyApplication.remoteConfig.getLong("com_selnotor_simple_notepad_InterstitialAd_interval"))
        {
            this.adClosedListener.onAdClosed();
            return;
        }


        // Each request that passes the gate gets one fresh retry for a failed load.
        loadRetried = false;

        if (interstitialAd != null) {
            // adWasShown enables the timed preload after this ad is dismissed or fails to show.
            adWasShown = true;
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    interstitialAd = null;
                    if (adClosedListener != null) adClosedListener.onAdClosed();
                    if (!dialogAdsEnabled && adWasShown) {
                        long interval = MyApplication.remoteConfig.getLong("com_selnotor_simple_notepad_InterstitialAd_interval") - 8000;
                        CountDownTimer countDownTimer = new CountDownTimer(interval, 1000) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                if (!dialogAdsEnabled) loadAd(activity);
                            }
                        };
                        countDownTimer.start();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    interstitialAd = null;
                    if (adClosedListener != null) adClosedListener.onAdClosed();

                    // dialog ads disabled then load ad for next click
                    if (!dialogAdsEnabled && adWasShown) {
                        long interval = MyApplication.remoteConfig.getLong("com_selnotor_simple_notepad_InterstitialAd_interval") - 8000;
                        CountDownTimer countDownTimer = new CountDownTimer(interval, 1000) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                if (!dialogAdsEnabled) loadAd(activity);
                            }
                        };
                        countDownTimer.start();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    lastAdTime = lastRequestTime;
                }
            });
            interstitialAd.show(activity);
        } else {
            // With nothing cached, dialog mode makes the caller wait for a load. The other mode
            // lets the caller go on and preloads for a later request.
            if (dialogAdsEnabled) {
                this.adClosedListener.onAdRequested();
                loadAd(activity);

            } else {
                this.adClosedListener.onAdClosed();
                if (!dialogAdsEnabled) loadAd(activity);
            }
        }

    }


    /**
     * In this class onAdFailed is always followed by onAdClosed. onAdReady comes just before an ad
     * is shown from the load callback, and onAdRequested comes just before a dialog-mode load.
     */
    public interface AdClosedListener {
        void onAdRequested();

        void onAdFailed();

        void onAdReady();


        void onAdClosed();
    }
}

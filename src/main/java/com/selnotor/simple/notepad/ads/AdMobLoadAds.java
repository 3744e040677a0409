/*
 * Loads an adaptive banner that spans the screen width into a given LinearLayout and retries a
 * failed load once. getInstance refreshes the banner unit id from remote config on every call and
 * creates the shared instance on first use. loadDefaultBanner resets the retry flag and then runs
 * loadBanner with that id.
 */
package com.selnotor.simple.notepad.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.selnotor.simple.notepad.MyApplication;

public class AdMobLoadAds {


    public static AdMobLoadAds instance;

    public static String bannerAdUnitId = null;
    public boolean retried;

    /**
     * The id is read again even when the instance already exists, so the next loadDefaultBanner
     * call uses the latest remote value. retried is set to false only when the instance is
     * created.
     */
    public static AdMobLoadAds getInstance() {
        bannerAdUnitId = MyApplication.remoteConfig.getString("com_selnotor_simple_notepad_banner");
        // A missing or empty id falls back to this placeholder unit id.
        if (bannerAdUnitId == null || bannerAdUnitId.equals("")) {
            bannerAdUnitId = "ca-app-pub-0000000000000000/BANNER_AD_UNIT_ID";
        }

        if (instance == null) {
            instance = new AdMobLoadAds();
            instance.retried = false;
        }
        return instance;
    }


    public void loadBanner(Activity activity, LinearLayout adContainerView, String mAdUnitId) {

        // Clearing the container first means a repeat call, including the retry, leaves only one
        // banner in it.
        adContainerView.removeAllViews();
        AdView mAdView = new AdView(activity);
        mAdView.setAdUnitId(mAdUnitId);



        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp is pixels divided by density, for example 1080 px at density 2.75 gives 392
        // dp.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);


        // linear layout size change: container takes the adaptive banner's height
        adContainerView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                adSize.getHeight(), activity.getResources().getDisplayMetrics());
        adContainerView.requestLayout();


        adContainerView.addView(mAdView);
        mAdView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // retry once
                if (!retried) {
                    // retried is one flag for the whole instance and nothing here clears it on
                    // success. Only loadDefaultBanner resets it, so each loadDefaultBanner call
                    // allows at most one retry.
                    retried = true;
                    loadBanner(activity, adContainerView, mAdUnitId);
                }
            }
        });
    }

    public void loadDefaultBanner(Activity activity, LinearLayout adContainerView) {
        retried = false;
        loadBanner(activity, adContainerView, bannerAdUnitId);
    }

}

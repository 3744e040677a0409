/*
 * Back handling for the uncategorized notes screen: each back press shows an interstitial, and the
 * listener given to it finishes the screen.
 */
package com.selnotor.simple.notepad.activities;

import androidx.activity.OnBackPressedCallback;

import com.selnotor.simple.notepad.ads.InterstitialUtils;

class UnCategoryBackPressedCallback extends OnBackPressedCallback {
    public final UnCategoryActivity activity;

    public UnCategoryBackPressedCallback(UnCategoryActivity unCategoryActivity) {
        // Enabled from creation, so it handles every back press on this screen.
        super(true);
        this.activity = unCategoryActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        // Finishing is left to UnCategoryExitAdListener, so the screen closes only after the ad
        // flow reports closed.
        InterstitialUtils.getInstance().showAd(this.activity, new UnCategoryExitAdListener(this));
    }
}

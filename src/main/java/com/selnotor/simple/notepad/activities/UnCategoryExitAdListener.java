package com.selnotor.simple.notepad.activities;

import com.selnotor.simple.notepad.ads.InterstitialUtils;
import com.selnotor.simple.notepad.utilities.Utils;

/**
 * The loading dialog shown in onAdRequested() is dismissed by every other callback. The activity finishes only
 * in onAdClosed.
 */
class UnCategoryExitAdListener implements InterstitialUtils.AdClosedListener {
    /**
     * Holds the back callback, and the activity is reached through callback.activity.
     */
    public final UnCategoryBackPressedCallback callback;

    public UnCategoryExitAdListener(UnCategoryBackPressedCallback unCategoryActivity$1) {
        this.callback = unCategoryActivity$1;
    }

    @Override // com.selnotor.simple.notepad.ads.InterstitialUtils.AdClosedListener
    public void onAdRequested() {
        // The loading dialog covers the screen while the interstitial is fetched.
        Utils.showLoadingDialog(this.callback.activity);
    }

    @Override // com.selnotor.simple.notepad.ads.InterstitialUtils.AdClosedListener
    public void onAdFailed() {
        Utils.dismissLoadingDialog();
    }

    @Override // com.selnotor.simple.notepad.ads.InterstitialUtils.AdClosedListener
    public void onAdReady() {
        Utils.dismissLoadingDialog();
    }

    /**
     * The dismiss runs before finish, so the loading dialog is cleared while its activity is still
     * open.
     */
    @Override // com.selnotor.simple.notepad.ads.InterstitialUtils.AdClosedListener
    public void onAdClosed() {
        Utils.dismissLoadingDialog();
        this.callback.activity.finish();
    }
}

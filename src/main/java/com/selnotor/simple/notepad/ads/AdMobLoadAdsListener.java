package com.selnotor.simple.notepad.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// Unused listener; its callbacks are not expected to be reached.
class AdMobLoadAdsListener extends AdListener {
    @Override
    public void onAdLoaded() {
        throw null;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The base handler runs before the throw, so its work still happens.
        super.onAdFailedToLoad(loadAdError);
        throw null;
    }
}

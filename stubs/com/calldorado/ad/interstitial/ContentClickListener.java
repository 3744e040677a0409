// Stands in for the Calldorado SDK's click on the interstitial holder's empty screen (not in the
// tree): it closes the holder.
package com.calldorado.ad.interstitial;

import android.view.View;

class ContentClickListener implements View.OnClickListener {
    private final InterstitialHolderActivity activity;

    ContentClickListener(InterstitialHolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

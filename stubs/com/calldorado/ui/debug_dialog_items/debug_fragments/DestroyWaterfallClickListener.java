// Stand-in for the Calldorado SDK's debug Ads tab button "Destroy waterfall". No ad network is reachable, so no waterfall runs that could be stopped.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.View;

class DestroyWaterfallClickListener implements View.OnClickListener {
    DestroyWaterfallClickListener(AdFragment fragment) {
    }

    @Override
    public void onClick(View view) {
    }
}

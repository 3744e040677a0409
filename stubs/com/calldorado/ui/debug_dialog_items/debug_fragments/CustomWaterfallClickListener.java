// Stand-in for the Calldorado SDK's debug Ads tab button "Set custom waterfall" (the tab does not show it); the SDK's custom waterfalls are not in the tree.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.View;

class CustomWaterfallClickListener implements View.OnClickListener {
    CustomWaterfallClickListener(AdFragment fragment) {
    }

    @Override
    public void onClick(View view) {
    }
}

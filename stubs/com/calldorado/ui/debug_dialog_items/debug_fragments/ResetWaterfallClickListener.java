// Stand-in for the Calldorado SDK's debug Ads tab button "Reset waterfall" (the tab does not show it); the server's waterfall it goes back to is not reachable.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.View;

class ResetWaterfallClickListener implements View.OnClickListener {
    ResetWaterfallClickListener(AdFragment fragment) {
    }

    @Override
    public void onClick(View view) {
    }
}

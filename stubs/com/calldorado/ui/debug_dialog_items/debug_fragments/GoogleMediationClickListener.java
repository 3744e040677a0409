// Stand-in for the Calldorado SDK's debug Ads tab button "Mediation test activity Google". Google's mediation test suite is not part of this app, so there is nothing to open.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.View;

class GoogleMediationClickListener implements View.OnClickListener {
    GoogleMediationClickListener(AdFragment fragment) {
    }

    @Override
    public void onClick(View view) {
    }
}

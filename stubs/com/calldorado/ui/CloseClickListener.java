package com.calldorado.ui;

import android.view.View;

// Stands in for the Calldorado SDK's click-to-close of the overlay guide (not in the tree).
class CloseClickListener implements View.OnClickListener {

    public final OverlayGuideActivity activity;

    public CloseClickListener(OverlayGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

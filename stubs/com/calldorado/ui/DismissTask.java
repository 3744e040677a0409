package com.calldorado.ui;

// Stands in for the Calldorado SDK's delayed close of the overlay guide (not in the tree).
class DismissTask implements Runnable {

    public final OverlayGuideActivity activity;

    public DismissTask(OverlayGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}

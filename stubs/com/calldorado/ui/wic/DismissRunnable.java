// Stands in for the Calldorado SDK's close step of the overlay badge (not in the tree): after the
// fade-out the activity finishes.
package com.calldorado.ui.wic;

class DismissRunnable implements Runnable {
    private final WicDialogActivity activity;

    DismissRunnable(WicDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}

// Stands in for the Calldorado SDK's delayed start of the back-to-after-call badge (not in the tree):
// the overlay activity shows as a badge.
package com.calldorado.badge;

import android.app.Activity;
import android.content.Intent;

import com.calldorado.ui.wic.WicDialogActivity;

class BadgeDelayRunnable implements Runnable {
    private final Activity activity;

    BadgeDelayRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, WicDialogActivity.class).putExtra("isBadge", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

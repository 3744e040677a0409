package com.selnotor.simple.notepad.activities;

import android.view.View;

import com.selnotor.simple.notepad.R;

/**
 * Shows an information dialog explaining the notification setting when its info link is clicked.
 */
class NotificationInfoClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public NotificationInfoClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(View widget) {
        String title = activity.getResources().getString(
                R.string.notification_setting);
        String msg = activity.getResources().getString(R.string.noti_dis);
        // With false passed, OK only closes the dialog and asks for no permission.
        activity.showInfoDialog(
                title,
                msg, false);
    }

}

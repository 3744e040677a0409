package com.selnotor.simple.notepad.activities;

import android.content.Intent;

import com.selnotor.simple.notepad.R;

import java.util.TimerTask;

/**
 * Timer task that opens the permission tooltip screen and passes it the autostart text as an
 * extra.
 */
class PermissionTooltipTask extends TimerTask {
    public final SplashActivity activity;

    public PermissionTooltipTask(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        // The text is read from resources here and sent under the "autostart" key, so the tooltip
        // screen does not look it up itself.
        activity.startActivity(new Intent(activity, PermissionToolTipActivity.class).putExtra("autostart", activity.getResources().getString(R.string.autostart_text)));
    }
}

/*
 * Handles the settings button in the permission-denied dialog: it closes the dialog and opens this
 * app's system details page.
 */
package com.selnotor.simple.notepad.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DeniedDialogSettingsClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final SplashActivity SplashActivity;

    public DeniedDialogSettingsClickListener(SplashActivity splashActivity, AlertDialog alertDialog) {
        SplashActivity = splashActivity;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's package name makes the settings page show this app.
        intent.setData(Uri.fromParts("package", SplashActivity.getPackageName(), null));
        // Launching through settingsLauncher, not startActivity, sends the return from settings
        // back to the activity's result callback.
        SplashActivity.settingsLauncher.launch(intent);
    }
}

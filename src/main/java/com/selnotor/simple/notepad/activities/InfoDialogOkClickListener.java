/*
 * Handles the OK button of the splash info dialog: it always closes the dialog and, if asked, goes
 * on to the overlay permission request.
 */
package com.selnotor.simple.notepad.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class InfoDialogOkClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final boolean showOverlay;
    public final AlertDialog dialog;

    public InfoDialogOkClickListener(SplashActivity splashActivity, AlertDialog alertDialog, boolean z) {
        activity = splashActivity;
        dialog = alertDialog;
        // Both info-link listeners pass false, so their dialogs only close.
        showOverlay = z;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (showOverlay) {
            // Called after the dismiss, so the dialog is no longer shown when the permission
            // screen opens.
            SplashActivity.requestOverlayPermission(activity);
        }
    }
}

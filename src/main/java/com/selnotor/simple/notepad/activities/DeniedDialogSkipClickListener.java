/*
 * Closes the permission-denied dialog when its skip button is pressed, with no further action.
 */
package com.selnotor.simple.notepad.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DeniedDialogSkipClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DeniedDialogSkipClickListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }


    @Override
    public void onClick(View v) {
        // Only the dialog is closed, and the splash flow stays where it was.
        dialog.dismiss();
    }

}

/*
 * Makes the soft keyboard appear for a dialog once a view inside it gains focus, by setting the
 * dialog window's soft input mode to always visible. Losing focus changes nothing.
 */
package com.selnotor.simple.notepad.activities;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

class UnCategoryShowKeyboardFocusListener implements View.OnFocusChangeListener {
    public final AlertDialog gMyDialog;

    public UnCategoryShowKeyboardFocusListener(AlertDialog alertDialog) {
        this.gMyDialog = alertDialog;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean onFocus) {
        if (onFocus) {
            // The null check skips the call when the dialog has no window, instead of failing on
            // it.
            if (this.gMyDialog.getWindow() != null) {
                this.gMyDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }
}

/*
 * Cancels the new-category dialog when its negative button is pressed.
 */
package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;

class UnCategoryNewCategoryCancelListener implements DialogInterface.OnClickListener {
    public UnCategoryNewCategoryCancelListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling closes the dialog with nothing inserted.
        dialog.cancel();
    }
}

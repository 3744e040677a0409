package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;

/**
 * Cancelling only closes this dialog. The selection mode stays open.
 */
class UnCategoryActivity$18 implements DialogInterface.OnClickListener {
    public UnCategoryActivity$18() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

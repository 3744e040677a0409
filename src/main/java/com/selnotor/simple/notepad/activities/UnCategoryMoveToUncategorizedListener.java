/*
 * Moves the selected notes out of any category, then ends the selection mode.
 */
package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;

class UnCategoryMoveToUncategorizedListener implements DialogInterface.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategoryMoveToUncategorizedListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // UNUSED_INDEX stands for the uncategorized state, and the clicked position is ignored.
        this.activity.moveNotesToCategory(UnCategoryActivity.UNUSED_INDEX);
        this.activity.actionMode.finish();
    }
}

/*
 * Moves the selected notes to the category picked in the chooser, then ends the selection mode.
 */
package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;

class UnCategoryMoveToCategoryListener implements DialogInterface.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategoryMoveToCategoryListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // which is the position of the clicked item, so the chooser must list categories in the
        // same order as the categories list.
        int selectedCategoryId = this.activity.categories.get(which).id;
        this.activity.moveNotesToCategory(selectedCategoryId);
        // Finishing the action mode ends the selection once the move has been made.
        this.activity.actionMode.finish();
    }
}

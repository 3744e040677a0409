/*
 * Records the row picked in the sort dialog's list as the activity's selectedSort and shows that
 * option's label in sortText. Nothing is saved or queried until the ascending or descending button
 * is pressed.
 */
package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;

class UnCategorySortChoiceListener implements DialogInterface.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategorySortChoiceListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.activity.selectedSort = which;
        this.activity.sortText.setText("" + this.activity.sortOptions[this.activity.selectedSort]);
    }
}

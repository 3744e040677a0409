/*
 * Builds and shows the sort dialog: a titled single-choice list of the activity's sortOptions,
 * with the saved sort preselected, plus a descending negative button and an ascending positive
 * button. The list listener and both button listeners share state only through the activity's
 * selectedSort field.
 */
package com.selnotor.simple.notepad.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.preferences.Preferences;

class UnCategorySortClickListener implements View.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategorySortClickListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this.activity);
        alertDialogBuilder.setTitle(this.activity
                .getString(R.string.sorting_title));
        // Start from the saved sort so the buttons keep it when nothing is picked
        this.activity.selectedSort = Preferences.getInstance().getNoteSortType(this.activity);
        alertDialogBuilder.setSingleChoiceItems(
                this.activity.sortOptions,
                this.activity.selectedSort, new UnCategorySortChoiceListener(this.activity));
        // Both buttons read selectedSort when they are pressed, so a row picked just before is
        // applied with the chosen direction, and with no pick the saved sort is kept.
        alertDialogBuilder.setNegativeButton(this.activity.getString(R.string.dialog_descending), new UnCategorySortDescendingListener(this.activity));
        alertDialogBuilder.setPositiveButton(this.activity.getString(R.string.dialog_ascending), new UnCategorySortAscendingListener(this.activity));
        alertDialogBuilder.show();
    }
}

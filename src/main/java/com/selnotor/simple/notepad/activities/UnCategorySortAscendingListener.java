/*
 * Applies the sort chosen in the sort dialog in ascending order when the positive button is
 * pressed. It saves the activity's selectedSort and order 0 to preferences. It then replaces the
 * activity's notes LiveData with a fresh query built from those values and reattaches the same
 * observer. selectedSort must already hold the dialog's choice, which the sort click and choice
 * listeners set.
 */
package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;

import com.selnotor.simple.notepad.preferences.Preferences;

class UnCategorySortAscendingListener implements DialogInterface.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategorySortAscendingListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        UnCategoryActivity unCategoryActivity = this.activity;
        Preferences.getInstance().setNoteSortType(unCategoryActivity.selectedSort, unCategoryActivity);
        Preferences.getInstance().setOrderBy(0, unCategoryActivity);
        // The earlier query is let go, so it cannot deliver its order over the new one.
        unCategoryActivity.notesLiveData.removeObserver(unCategoryActivity.notesObserver);
        // The order argument 0 matches the value just saved with setOrderBy, so the saved
        // preference and the shown order agree.
        unCategoryActivity.notesLiveData = unCategoryActivity.mainViewModel.queryNotesById(
                0,
                unCategoryActivity.selectedSort,
                0);
        // Using the activity as lifecycle owner ties the new query to the screen. The shared
        // observer then rebuilds the list in the new order.
        unCategoryActivity.notesLiveData.observe(unCategoryActivity, unCategoryActivity.notesObserver);
    }
}

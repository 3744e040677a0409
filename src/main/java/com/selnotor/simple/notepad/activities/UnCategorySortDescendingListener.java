/*
 * Applies the sort chosen in the sort dialog in descending order when the negative button is
 * pressed. It saves selectedSort and order 1 to preferences, then swaps the activity's notes
 * LiveData for a fresh query with those values and reattaches the shared observer. It depends on
 * selectedSort already holding the dialog's choice.
 */
package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;

import com.selnotor.simple.notepad.preferences.Preferences;

class UnCategorySortDescendingListener implements DialogInterface.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategorySortDescendingListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        UnCategoryActivity unCategoryActivity = this.activity;
        Preferences.getInstance().setNoteSortType(unCategoryActivity.selectedSort, unCategoryActivity);
        Preferences.getInstance().setOrderBy(1, unCategoryActivity);
        // The earlier query is let go, so it cannot deliver its order over the new one.
        unCategoryActivity.notesLiveData.removeObserver(unCategoryActivity.notesObserver);
        // The order argument 1 is the same value stored by setOrderBy above, so a later reload
        // from preferences gives this same order.
        unCategoryActivity.notesLiveData = unCategoryActivity.mainViewModel.queryNotesById(
                0,
                unCategoryActivity.selectedSort,
                1);
        // The activity is the lifecycle owner, so the new query is tied to the screen and its
        // results reach the observer that rebuilds the list.
        unCategoryActivity.notesLiveData.observe(unCategoryActivity, unCategoryActivity.notesObserver);
    }
}

/*
 * Passes the add-note button click on to the activity's onAddClick, together with the clicked
 * view.
 */
package com.selnotor.simple.notepad.activities;

import android.view.View;

class UnCategoryAddNoteClickListener implements View.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategoryAddNoteClickListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.onAddClick(v);
    }
}

package com.selnotor.simple.notepad.activities;

import android.view.View;

/**
 * Forwards to onAddClick, which opens a new note in category 0.
 */
class UnCategoryActivity$5 implements View.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategoryActivity$5(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.onAddClick(v);
    }
}

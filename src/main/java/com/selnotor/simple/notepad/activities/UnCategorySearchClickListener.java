/*
 * Starts SearchActivity from the uncategorized screen, with no extras, when the view this listener
 * is set on is clicked.
 */
package com.selnotor.simple.notepad.activities;

import android.content.Intent;
import android.view.View;

class UnCategorySearchClickListener implements View.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategorySearchClickListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
    }
}

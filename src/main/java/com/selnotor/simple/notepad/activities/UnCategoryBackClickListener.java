/*
 * Sends the on-screen back button through the activity's back-pressed callback, so both back paths
 * follow the same ad-then-exit flow.
 */
package com.selnotor.simple.notepad.activities;

import android.view.View;

class UnCategoryBackClickListener implements View.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategoryBackClickListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The callback is called directly, without going through the back dispatcher.
        this.activity.backPressedCallback.handleOnBackPressed();
    }
}

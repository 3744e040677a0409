/*
 * Switches the notes list between a single-column list and a two-column staggered grid, and swaps
 * the toggle icon to match.
 */
package com.selnotor.simple.notepad.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selnotor.simple.notepad.R;

class UnCategoryLayoutToggleListener implements View.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategoryLayoutToggleListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Example: with isLinearLayout false, a click sets the list layout and the note-view icon,
        // and the flag then becomes true, so the next click brings back the grid.
        if (!this.activity.isLinearLayout) {
            this.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            this.activity.layoutToggleButton.setImageDrawable(
                    this.activity.getResources().getDrawable(R.drawable.ic_note_view));
        } else {
            // Two columns, laid out top to bottom.
            this.activity.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            this.activity.layoutToggleButton.setImageDrawable(
                    this.activity.getResources().getDrawable(R.drawable.ic_grid_view_24));
        }
        // Flipped after the switch, so the flag always tells which layout is now shown.
        this.activity.isLinearLayout = !this.activity.isLinearLayout;
    }
}

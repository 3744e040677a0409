/*
 * Rebuilds the activity's notes list each time the observed query delivers, moving pinned notes
 * toward the front. On the first delivery it creates the adapter, its click listener and the
 * action mode callback; on later deliveries it only notifies the adapter. Finally it switches
 * between the list view and the empty-state layout. Reattaching this same observer to a new query
 * is how a changed sort reaches the screen.
 */
package com.selnotor.simple.notepad.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.database.NoteEntity;

import java.util.List;

class UnCategoryNotesObserver implements Observer<List<NoteEntity>> {
    public final UnCategoryActivity activity;

    public UnCategoryNotesObserver(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<NoteEntity> notes) {
        this.activity.notes.clear();
        this.activity.notes.addAll(notes);
        // Pinned notes go to the top
        for (NoteEntity tempNote : notes) {
            // The loop walks the delivered list rather than activity.notes, so removing from and
            // inserting into activity.notes does not disturb the iteration.
            if (tempNote.pin) {
                this.activity.notes.remove(tempNote);
                this.activity.notes.add(UnCategoryActivity.UNUSED_INDEX, tempNote);
            }
        }
        // Building the adapter only once keeps the same adapter, and its selection, across
        // deliveries; later deliveries refresh it with notifyDataSetChanged.
        if (this.activity.adapter == null) {
            this.activity.adapter = new NotesAdapter(this.activity, this.activity.notes);
            this.activity.recyclerView.setAdapter(this.activity.adapter);
            this.activity.adapter.clickListener = new UnCategoryNoteClickListener(this.activity);
            this.activity.actionModeCallback = this.activity.new ActionModeCallback();
        } else {
            this.activity.adapter.notifyDataSetChanged();
        }
        // An empty result hides the list and the add button and shows the empty layout with its
        // message. The return skips the lines below that would show them again.
        if (this.activity.notes.size() == 0) {
            this.activity.recyclerView.setVisibility(View.GONE);
            this.activity.emptyLayout.setVisibility(View.VISIBLE);
            this.activity.addButton.setVisibility(View.GONE);
            this.activity.emptyText.setText(this.activity.getString(R.string.you_dont_have_uncategorized_notes));
            return;
        }
        this.activity.recyclerView.setVisibility(View.VISIBLE);
        this.activity.emptyLayout.setVisibility(View.GONE);
        this.activity.addButton.setVisibility(View.VISIBLE);
    }
}

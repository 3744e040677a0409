/*
 * Routes taps on notes in the uncategorized list back to the activity. A long press toggles the
 * note's selection. A short tap toggles selection while any item is selected, or opens the note
 * for editing. The exception is when the notes lock preference is on and the note's lock value is
 * nonzero: then the tap starts the passcode screen with the position and the note. The listener
 * keeps no state besides the activity it was given, and reads the selection from the activity's
 * adapter.
 */
package com.selnotor.simple.notepad.activities;

import android.content.Intent;

import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.NavigationUtils;

class UnCategoryNoteClickListener implements NotesAdapter.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategoryNoteClickListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // com.selnotor.simple.notepad.adapter.NotesAdapter.OnClickListener
    public void onItemLongClick(int pos) {
        this.activity.toggleSelection(pos);
    }

    @Override // com.selnotor.simple.notepad.adapter.NotesAdapter.OnClickListener
    public void onItemClick(NoteEntity note, int position, String searchkey) {
        // With the lock preference on, a note whose lock is 0 behaves as if the preference were
        // off. Any other lock value goes to the passcode screen, even while items are selected.
        if (Preferences.getInstance().isNotesLockEnabled(this.activity)) {
            if (note.lock == 0) {
                if (this.activity.adapter.selectedItems.size() > 0) {
                    this.activity.toggleSelection(position);
                    return;
                } else {
                    this.activity.startActivity(NavigationUtils.createEditNoteIntent(this.activity, note));
                    return;
                }
            }
            this.activity.startActivity(new Intent(this.activity, ShowPasscodeActivity.class)
                    .putExtra("pos", position)
                    .putExtra("model", note));
            // Passing 0 for both animations turns off the window transition into the passcode
            // screen.
            this.activity.overridePendingTransition(0, 0);
        } else if (this.activity.adapter.selectedItems.size() > 0) {
            this.activity.toggleSelection(position);
        } else {
            this.activity.startActivity(NavigationUtils.createEditNoteIntent(this.activity, note));
        }
    }
}

/*
 * Handles taps on search results. A tap opens the editor with the search query, unless the global
 * notes lock is on and the note is locked. In that case it opens the passcode screen with the note
 * and its position. Long clicks do nothing.
 */
package com.selnotor.simple.notepad.activities;

import android.content.Intent;

import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.NavigationUtils;

class SearchNoteClickListener implements NotesAdapter.OnClickListener {

    /**
     * Used as the context for building intents and starting screens.
     */
    private final SearchActivity activity;

    SearchNoteClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Override
    public void onItemClick(NoteEntity noteModel, int editingPosition, String query) {

        Preferences preferences = Preferences.getInstance();

        // A note's own lock value is checked only when the global lock preference is on; otherwise
        // locked notes open directly.
        if (preferences.isNotesLockEnabled(activity)) {

            // Zero means unlocked; any other value sends the user to the passcode screen.
            if (noteModel.lock == 0) {
                Intent intent = NavigationUtils.createEditNoteIntent(activity, noteModel);
                intent.putExtra("search_text_key", query);
                activity.startActivity(intent);
            } else {
                Intent passCodeIntent = new Intent(activity, ShowPasscodeActivity.class);
                passCodeIntent.putExtra("pos", editingPosition);
                // The whole note is passed as a Serializable, which ShowPasscodeActivity reads
                // back; the search query is not forwarded on this path.
                passCodeIntent.putExtra("model", noteModel);
                activity.startActivity(passCodeIntent);
                // Zero for both animations turns off the transition into the passcode screen.
                activity.overridePendingTransition(0, 0);
            }
        } else {
            Intent intent = NavigationUtils.createEditNoteIntent(activity, noteModel);
            intent.putExtra("search_text_key", query);
            activity.startActivity(intent);
        }
    }
}

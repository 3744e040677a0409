/*
 * Builds the two intents that start EditorActivity; both carry a boolean under "new_note_key" that
 * tells them apart, true for a new note and false for an edit.
 */
package com.selnotor.simple.notepad.utilities;

import android.content.Context;
import android.content.Intent;

import com.selnotor.simple.notepad.activities.EditorActivity;
import com.selnotor.simple.notepad.database.NoteEntity;

/**
 * The intents that open the editor, for a new note or for an existing one.
 */
public class NavigationUtils {

    public static Intent createEditNoteIntent(Context context, NoteEntity note) {
        Intent intent = new Intent(context, EditorActivity.class);
        intent.putExtra("new_note_key", false);
        // Only the note's id travels in the intent, not the note object itself.
        intent.putExtra("note_id_key", note.id);
        return intent;
    }

    public static Intent createNewNoteIntent(int categoryId, Context context) {
        Intent intent = new Intent(context, EditorActivity.class);
        intent.putExtra("new_note_key", true);
        intent.putExtra("category_id_key", categoryId);
        return intent;
    }
}

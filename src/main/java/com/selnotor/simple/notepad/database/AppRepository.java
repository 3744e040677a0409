package com.selnotor.simple.notepad.database;

import android.content.Context;

import java.util.ArrayList;

/**
 * The one entry point the screens use for writing notes and categories. Calls run on the caller's
 * thread and return when the write is done.
 */
public class AppRepository {
    private static AppRepository instance;

    public AppDatabase database;

    private AppRepository(Context context) {
        // getInstance builds or reuses the single AppDatabase.
        database = AppDatabase.getInstance(context);
    }

    public static synchronized AppRepository getInstance(Context context) {
        if (instance == null) {
            instance = new AppRepository(context);
        }
        return instance;
    }

    /**
     * A note with id 0 is inserted; one with an existing id replaces that row. Returns the row id.
     */
    public long insertOrUpdate(NoteEntity note) {
        return database.noteDao().insertOrUpdate(note);
    }

    /**
     * Saves each note in place (trash flag, category...), all in one transaction.
     */
    public void updateNotes(ArrayList<NoteEntity> notes) {
        database.noteDao().insertOrUpdate(notes);
    }

    /**
     * The note's lock column, 0 when unlocked or when no note has the id.
     */
    public long getFavorite(int noteId) {
        // This reads the lock column; there is no separate favorite column.
        return database.noteDao().getLock(noteId);
    }

    public void setFavorite(int noteId, int value) {
        // Value comes first and id second, matching setLock's order.
        database.noteDao().setLock(value, noteId);
    }

    public void deleteNotes(ArrayList<NoteEntity> notes) {
        database.noteDao().deleteNotes(notes);
    }

    public void emptyTrash() {
        database.noteDao().emptyTrash();
    }

    /**
     * Inserts a new category, or renames the one with the same id. Returns its id.
     */
    public long insert(CategoryEntity category) {
        return database.categoryDao().insert(category);
    }

    public void deleteCategory(CategoryEntity category) {
        database.categoryDao().delete(category);
    }
}

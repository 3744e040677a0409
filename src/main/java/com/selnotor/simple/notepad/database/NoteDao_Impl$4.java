package com.selnotor.simple.notepad.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes only the rows whose trash value is truthy, so a NULL or 0 trash keeps the row.
 */
class NoteDao_Impl$4 extends SharedSQLiteStatement {
    public NoteDao_Impl$4(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM notes WHERE trash";
    }
}

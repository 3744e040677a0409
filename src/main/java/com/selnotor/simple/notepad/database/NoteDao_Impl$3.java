package com.selnotor.simple.notepad.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes every row in notes, including notes that are not in the trash.
 */
class NoteDao_Impl$3 extends SharedSQLiteStatement {
    public NoteDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM notes";
    }
}

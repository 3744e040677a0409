package com.selnotor.simple.notepad.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The caller binds the lock value to placeholder 1 and the note id to placeholder 2; swapping them
 * updates the wrong row.
 */
class NoteDao_Impl$5 extends SharedSQLiteStatement {
    public NoteDao_Impl$5(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE notes  SET lock = ? WHERE id=? ";
    }
}

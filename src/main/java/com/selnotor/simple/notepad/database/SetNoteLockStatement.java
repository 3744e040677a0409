/*
 * Holds the shared UPDATE that setLock binds: placeholder 1 is the lock value and placeholder 2
 * the note id.
 */
package com.selnotor.simple.notepad.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SetNoteLockStatement extends SharedSQLiteStatement {
    public SetNoteLockStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE notes  SET lock = ? WHERE id=? ";
    }
}

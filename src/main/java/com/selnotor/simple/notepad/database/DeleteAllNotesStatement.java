package com.selnotor.simple.notepad.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes every row in notes, including notes that are not in the trash.
 */
class DeleteAllNotesStatement extends SharedSQLiteStatement {
    public DeleteAllNotesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // No WHERE clause; rows in categories stay, even when no note points at them any more.
        return "DELETE FROM notes";
    }
}

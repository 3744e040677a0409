package com.selnotor.simple.notepad.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes only the rows whose trash value is truthy, so a NULL or 0 trash keeps the row.
 */
class EmptyTrashStatement extends SharedSQLiteStatement {
    public EmptyTrashStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The bare column acts as the condition, so any nonzero trash value, e.g. 2, is deleted
        // too.
        return "DELETE FROM notes WHERE trash";
    }
}

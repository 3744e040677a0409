/*
 * Deletes notes by id alone: bind puts the entity's id into the single placeholder, so the other
 * fields are ignored, and an id with no row deletes nothing.
 */
package com.selnotor.simple.notepad.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class NoteDeletionAdapter extends EntityDeletionOrUpdateAdapter<NoteEntity> {
    public NoteDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `notes` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, NoteEntity noteEntity) {
        supportSQLiteStatement.bindLong(1, noteEntity.id);
    }
}

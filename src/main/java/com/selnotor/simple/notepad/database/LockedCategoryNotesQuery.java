/*
 * Turns each row of a bound notes query into a NoteEntity and returns them as a list.
 * getLockedCategoryNotes hands it to Room's invalidation tracker, which runs call again whenever
 * the observed notes table changes. The statement is kept across those runs and released only in
 * finalize, so call must not release it.
 */
package com.selnotor.simple.notepad.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class LockedCategoryNotesQuery implements Callable<List<NoteEntity>> {
    public final NoteDao_Impl noteDao;
    public final RoomSQLiteQuery statement;

    public LockedCategoryNotesQuery(NoteDao_Impl noteDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.noteDao = noteDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final List<NoteEntity> call() {
        // No cancellation signal is passed. The cursor is closed in finally even when a column
        // lookup or a row mapping throws.
        Cursor query = DBUtil.query(this.noteDao.__db, this.statement, false, null);
        try {
            // Indexes are resolved by column name once per run, and a missing column throws rather
            // than reading the wrong field.
            int column = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int column2 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int column3 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
            int column4 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int column5 = CursorUtil.getColumnIndexOrThrow(query, "modifiedDate");
            int column6 = CursorUtil.getColumnIndexOrThrow(query, "pin");
            int column7 = CursorUtil.getColumnIndexOrThrow(query, "title");
            // The "trash" column feeds the trash field.
            int column8 = CursorUtil.getColumnIndexOrThrow(query, "trash");
            int column9 = CursorUtil.getColumnIndexOrThrow(query, "color");
            int column10 = CursorUtil.getColumnIndexOrThrow(query, "lock");
            int column11 = CursorUtil.getColumnIndexOrThrow(query, "reminderDate");
            // The list is sized to the row count up front, so an empty result gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                NoteEntity noteEntity = new NoteEntity();
                // Fields with no isNull check are primitives read straight from the cursor.
                noteEntity.categoryId = query.getInt(column);
                noteEntity.content = query.isNull(column2) ? null : query.getString(column2);
                // A NULL timestamp reaches DateConverter.fromTimestamp as null rather than being
                // read as 0.
                noteEntity.createdDate = DateConverter.fromTimestamp(query.isNull(column3) ? null : Long.valueOf(query.getLong(column3)));
                noteEntity.id = query.getInt(column4);
                noteEntity.modifiedDate = DateConverter.fromTimestamp(query.isNull(column5) ? null : Long.valueOf(query.getLong(column5)));
                Integer pinValue = query.isNull(column6) ? null : Integer.valueOf(query.getInt(column6));
                // Pin is stored as an integer: NULL stays null, 0 is false, and any other value
                // such as 1 or 2 is true.
                noteEntity.pin = pinValue == null ? null : Boolean.valueOf(pinValue.intValue() != 0);
                noteEntity.title = query.isNull(column7) ? null : query.getString(column7);
                Integer deleteValue = query.isNull(column8) ? null : Integer.valueOf(query.getInt(column8));
                noteEntity.trash = deleteValue == null ? null : Boolean.valueOf(deleteValue.intValue() != 0);
                noteEntity.color = query.getInt(column9);
                noteEntity.lock = query.getInt(column10);
                noteEntity.reminderDate = query.getLong(column11);
                arrayList.add(noteEntity);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}

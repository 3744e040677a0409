/*
 * Runs a prepared Room query against the note DAO's database and turns each result row into a
 * NoteEntity, reading eleven named columns. The list it returns has one entity per row, in the
 * cursor's order. The statement is kept across calls and only released in finalize, so call() can
 * run more than once on the same object.
 */
package com.selnotor.simple.notepad.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ArchivedNotesQuery implements Callable<List<NoteEntity>> {
    public final NoteDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ArchivedNotesQuery(NoteDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Release is left to finalization because call() reuses the statement on every run and
        // never releases it itself.
        this.statement.release();
    }

    @Override
    public final List<NoteEntity> call() {
        // false leaves the cursor uncopied and null passes no cancellation signal.
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Each lookup throws if the statement's result lacks that column, so all eleven names
            // must be selected; indices are found once before the row loop.
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "categoryId");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
            int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdDate");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "modifiedDate");
            int pinIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pin");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int trashIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "trash");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "color");
            int lockIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lock");
            int reminderDateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "reminderDate");
            // Presized to the row count; with zero rows the loop never runs and an empty list is
            // returned.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                NoteEntity noteEntity = new NoteEntity();
                // categoryId, id, color, lock and reminderDate are read with no null check, unlike
                // the nullable columns.
                noteEntity.categoryId = cursorQuery.getInt(categoryIdIndex);
                noteEntity.content = cursorQuery.isNull(contentIndex) ? null : cursorQuery.getString(contentIndex);
                // A stored millisecond count such as 0 becomes a Date at the epoch; a NULL column
                // gives a null Date.
                noteEntity.createdDate = DateConverter.fromTimestamp(cursorQuery.isNull(createdDateIndex) ? null : Long.valueOf(cursorQuery.getLong(createdDateIndex)));
                noteEntity.id = cursorQuery.getInt(idIndex);
                noteEntity.modifiedDate = DateConverter.fromTimestamp(cursorQuery.isNull(modifiedDateIndex) ? null : Long.valueOf(cursorQuery.getLong(modifiedDateIndex)));
                Integer pinValue = cursorQuery.isNull(pinIndex) ? null : Integer.valueOf(cursorQuery.getInt(pinIndex));
                // pin stays a nullable Boolean: NULL maps to null, 0 to false, and any other
                // integer, such as 1 or 2, to true.
                noteEntity.pin = pinValue == null ? null : Boolean.valueOf(pinValue.intValue() != 0);
                noteEntity.title = cursorQuery.isNull(titleIndex) ? null : cursorQuery.getString(titleIndex);
                Integer trashValue = cursorQuery.isNull(trashIndex) ? null : Integer.valueOf(cursorQuery.getInt(trashIndex));
                noteEntity.trash = trashValue == null ? null : Boolean.valueOf(trashValue.intValue() != 0);
                noteEntity.color = cursorQuery.getInt(colorIndex);
                noteEntity.lock = cursorQuery.getInt(lockIndex);
                noteEntity.reminderDate = cursorQuery.getLong(reminderDateIndex);
                arrayList.add(noteEntity);
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or read throws.
            cursorQuery.close();
        }
    }
}

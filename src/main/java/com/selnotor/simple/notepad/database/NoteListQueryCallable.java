/*
 * Runs a prepared Room query against the database held by a NoteDao_Impl and turns every result
 * row into a NoteEntity, returning them in cursor order. Column positions are resolved once by
 * name before the row loop, nullable columns are checked before reading, integer flags become
 * Booleans and timestamps go through DateConverter. The cursor is closed on every exit path, while
 * the query statement stays held until the object is finalized.
 */
package com.selnotor.simple.notepad.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class NoteListQueryCallable implements Callable<List<NoteEntity>> {
    /**
     * Held for the object's lifetime: call never releases it, so each call re-runs the same bound
     * query.
     */
    public final RoomSQLiteQuery statement;
    public final NoteDao_Impl dao;
    public NoteListQueryCallable(final NoteDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    /**
     * Releases the statement only when the garbage collector finalizes this callable, not when a
     * query finishes.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
    
    @Override
    public List<NoteEntity> call() {
        // Passing false and null runs the query without copying the cursor and without a
        // cancellation signal.
        final Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Each lookup throws if the result set lacks that column, so the query must select all
            // eleven columns named here, though their order in the SELECT does not matter.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "content");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "modifiedDate");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "pin");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "trash");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lock");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "reminderDate");
            // Sized from the row count so adding rows never grows the list; an empty result gives
            // an empty list, not null.
            final ArrayList<NoteEntity> list = new ArrayList<NoteEntity>(query.getCount());
            while (query.moveToNext()) {
                final NoteEntity e = new NoteEntity();
                // categoryId, id, color, lock and reminderDate are read with no null check, unlike
                // the other columns.
                e.categoryId = query.getInt(columnIndexOrThrow);
                String string;
                if (query.isNull(columnIndexOrThrow2)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow2);
                }
                e.content = string;
                Long value;
                if (query.isNull(columnIndexOrThrow3)) {
                    value = null;
                }
                else {
                    value = query.getLong(columnIndexOrThrow3);
                }
                // The nullable Long goes to DateConverter, so a NULL column reaches it as null
                // rather than as zero.
                e.createdDate = DateConverter.fromTimestamp(value);
                e.id = query.getInt(columnIndexOrThrow4);
                Long value2;
                if (query.isNull(columnIndexOrThrow5)) {
                    value2 = null;
                }
                else {
                    value2 = query.getLong(columnIndexOrThrow5);
                }
                e.modifiedDate = DateConverter.fromTimestamp(value2);
                Integer value3;
                if (query.isNull(columnIndexOrThrow6)) {
                    value3 = null;
                }
                else {
                    value3 = query.getInt(columnIndexOrThrow6);
                }
                // Stored integer flags map NULL to null, 0 to false and any other value to true;
                // for example 1 or 2 both give pin true.
                e.pin = (value3 == null) ? null : (value3 != 0);
                String string2;
                if (query.isNull(columnIndexOrThrow7)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow7);
                }
                e.title = string2;
                Integer value4;
                if (query.isNull(columnIndexOrThrow8)) {
                    value4 = null;
                }
                else {
                    value4 = query.getInt(columnIndexOrThrow8);
                }
                // Same mapping as pin, written out: stored 0 gives false, 1 gives true, NULL
                // leaves trash null.
                Boolean trash;
                if (value4 == null) {
                    trash = null;
                }
                else {
                    trash = (value4 != 0);
                }
                e.trash = trash;
                e.color = query.getInt(columnIndexOrThrow9);
                e.lock = query.getInt(columnIndexOrThrow10);
                e.reminderDate = query.getLong(columnIndexOrThrow11);
                list.add(e);
            }
            return list;
        }
        finally {
            // Runs even when a column lookup throws, so the cursor is never left open.
            query.close();
        }
    }
}

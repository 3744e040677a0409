/*
 * Executes a prepared Room query on the database of a NoteDao_Impl and builds one NoteEntity per
 * row, in cursor order, using the same column mapping as NoteListQueryCallable. Column indices are
 * found by name once, nullable columns are tested before reading, stored integers become Boolean
 * flags, and timestamps pass through DateConverter. The cursor closes however call exits; the
 * statement is released only at finalization.
 */
package com.selnotor.simple.notepad.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class NoteListQueryCallableSecond implements Callable<List<NoteEntity>> {
    /**
     * Kept bound for as long as this object lives, since call does not release it; calling again
     * re-runs the same query.
     */
    public final RoomSQLiteQuery statement;
    public final NoteDao_Impl dao;
    public NoteListQueryCallableSecond(final NoteDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    /**
     * The statement goes back only when the garbage collector finalizes this object, not after
     * each query.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
    
    @Override
    public List<NoteEntity> call() {
        // The false flag and null signal run the query without a copied cursor and without
        // cancellation support.
        final Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // A missing column makes this throw before any row is read, so the query must return
            // all eleven names listed here.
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
            // Presizing to the row count avoids regrowth; zero rows yields an empty list rather
            // than null.
            final ArrayList<NoteEntity> list = new ArrayList<NoteEntity>(query.getCount());
            while (query.moveToNext()) {
                final NoteEntity e = new NoteEntity();
                // Non-nullable fields categoryId, id, color, lock and reminderDate are read
                // directly, without an isNull test.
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
                // A NULL timestamp is passed on as null, not zero, for DateConverter to handle.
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
                // NULL stays null, 0 becomes false, anything else becomes true; a stored 5 gives
                // pin true.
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
                // Mirrors the pin conversion: 0 gives false, nonzero gives true, NULL gives null.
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
            // Always reached, including when a column lookup throws, so the cursor is closed on
            // every path.
            query.close();
        }
    }
}

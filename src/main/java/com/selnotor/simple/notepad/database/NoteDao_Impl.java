/*
 * Implements the note DAO on a RoomDatabase. Inserts and deletes of entities go through adapters
 * built in the constructor and run inside an explicit transaction. The fixed UPDATE and DELETE
 * statements are shared statements that the private execute helper acquires, runs in a transaction
 * and releases. getLock and getNoteById query on the calling thread. Each list getter binds a
 * RoomSQLiteQuery, pairs it with a row-mapping Callable and returns LiveData from the invalidation
 * tracker, which re-queries when the notes table changes. Each blocking method calls
 * assertNotSuspendingTransaction before touching the database.
 */
package com.selnotor.simple.notepad.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the form Room generates; the statements and row mappers are the adapter,
 * statement and query classes of this package, which read __db.
 */
public final class NoteDao_Impl implements NoteDao {
    final RoomDatabase __db;

    /**
     * Compiled once and reused by both insertOrUpdate overloads.
     */
    private final EntityInsertionAdapter<NoteEntity> __insertionAdapterOfNoteEntity;

    private final EntityDeletionOrUpdateAdapter<NoteEntity> __deletionAdapterOfNoteEntity;

    /**
     * A shared statement hands out one compiled statement, and every acquire must be matched by a
     * release, which execute does in its finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfEmptyTrash;

    private final SharedSQLiteStatement __preparedStmtOfSetLock;

    public NoteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // bind copies every column of the entity into the placeholders of the INSERT from
        // createQuery.
        this.__insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind indexes 1 to 11 below. nullif turns an id of 0
                // into NULL, so a note whose id was never set is inserted without a key value
                // rather than as id 0. A nonzero id meets the existing row, and OR REPLACE swaps
                // the new values in.
                return "INSERT OR REPLACE INTO `notes` (`categoryId`,`content`,`createdDate`,`id`,`modifiedDate`,`pin`,`title`,`trash`,`color`,`lock`,`reminderDate`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteEntity entity) {
                statement.bindLong(1, entity.categoryId);
                if (entity.content == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.content);
                }
                // Dates go through DateConverter, and a null timestamp binds NULL rather than 0.
                final Long _tmp = DateConverter.dateToTimestamp(entity.createdDate);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                // The id binds as given; the nullif in the SQL decides whether 0 becomes NULL.
                statement.bindLong(4, entity.id);
                final Long _tmp_1 = DateConverter.dateToTimestamp(entity.modifiedDate);
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
                // The Boolean becomes 1 or 0, and null becomes NULL. The mappers read any nonzero
                // value back as true.
                final Integer _tmp_2 = entity.pin == null ? null : (entity.pin ? 1 : 0);
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_2);
                }
                if (entity.title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.title);
                }
                final Integer _tmp_3 = entity.trash == null ? null : (entity.trash ? 1 : 0);
                if (_tmp_3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_3);
                }
                // Primitive fields are always bound, with no NULL case.
                statement.bindLong(9, entity.color);
                statement.bindLong(10, entity.lock);
                statement.bindLong(11, entity.reminderDate);
            }
        };
        this.__deletionAdapterOfNoteEntity = new NoteDeletionAdapter(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllNotesStatement(__db);
        this.__preparedStmtOfEmptyTrash = new EmptyTrashStatement(__db);
        this.__preparedStmtOfSetLock = new SetNoteLockStatement(__db);
    }

    @Override
    public long insertOrUpdate(final NoteEntity note) {
        // The write commits only if setTransactionSuccessful runs before endTransaction. If
        // insertAndReturnId throws, endTransaction rolls the write back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // This is the row id SQLite reports for the written row; for example, a new note saved
            // with id 0 returns the row id the database assigned to it.
            final long _result = __insertionAdapterOfNoteEntity.insertAndReturnId(note);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(final List<NoteEntity> notes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction, so one failing row rolls back every row
            // before it.
            __insertionAdapterOfNoteEntity.insert(notes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteNotes(final List<NoteEntity> notes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is deleted by its id alone, and ids with no row delete nothing.
            __deletionAdapterOfNoteEntity.handleMultiple(notes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // execute releases the acquired statement, so callers only acquire.
        execute(__preparedStmtOfDeleteAll, __preparedStmtOfDeleteAll.acquire());
    }

    @Override
    public void emptyTrash() {
        execute(__preparedStmtOfEmptyTrash, __preparedStmtOfEmptyTrash.acquire());
    }

    @Override
    public void setLock(final int lock, final int id) {
        // Bind order follows the SQL: index 1 is the lock value and index 2 the note id. Swapping
        // them would write to the wrong note.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLock.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lock);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        execute(__preparedStmtOfSetLock, _stmt);
    }

    /**
     * Runs a bound shared statement in its own transaction. The outer finally returns the
     * statement to its SharedSQLiteStatement even if beginTransaction or the update throws. The
     * inner finally ends the transaction, which commits only when executeUpdateDelete returned
     * normally.
     */
    private void execute(final SharedSQLiteStatement shared, final SupportSQLiteStatement _stmt) {
        __db.assertNotSuspendingTransaction();
        try {
            __db.beginTransaction();
            try {
                // The affected row count returned here is discarded.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            shared.release(_stmt);
        }
    }

    @Override
    public long getLock(final int id) {
        final String _sql = "SELECT lock FROM notes WHERE id = ?";
        // A pooled query with one argument slot, released after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // No matching note yields 0, the same value as a note whose lock is 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to Room's pool only after the cursor is closed.
            _statement.release();
        }
    }

    /**
     * Runs the row mapper once on the calling thread; null when no note has the id.
     */
    @Override
    public NoteEntity getNoteById(final int id) {
        final String _sql = "SELECT * FROM notes WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final List<NoteEntity> _result = new NoteListQueryCallable(this, _statement).call();
        // Only the first mapped row is used.
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public LiveData<List<NoteEntity>> getActiveNotes() {
        final String _sql = "SELECT * FROM notes WHERE trash = 0 ORDER BY createdDate ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // With inTransaction set to false, the Callable runs outside a transaction. The LiveData
        // reruns the Callable when the notes table is invalidated, and the Callable holds the
        // statement from here on.
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new NoteListQueryCallable(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getActiveNotesByTitle() {
        final String _sql = "SELECT * FROM notes WHERE trash = 0 ORDER BY title COLLATE NOCASE ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new NoteListQueryCallableSecond(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getActiveNotesByDate() {
        final String _sql = "SELECT * FROM notes WHERE trash = 0 ORDER BY modifiedDate ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new ActiveNotesByDateQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getArchivedNotes() {
        final String _sql = "SELECT * FROM notes WHERE trash = 0 ORDER BY createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new ArchivedNotesQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getArchivedNotesByTitle() {
        final String _sql = "SELECT * FROM notes WHERE trash = 0 ORDER BY title COLLATE NOCASE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new ArchivedNotesByTitleQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getArchivedNotesByDate() {
        final String _sql = "SELECT * FROM notes WHERE trash = 0 ORDER BY modifiedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new ArchivedNotesByDateQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getCategoryNotes(final int categoryId) {
        final String _sql = "SELECT * FROM notes WHERE categoryId = ? AND trash = 0 ORDER BY createdDate ASC";
        // categoryId is bound once here, so the returned LiveData always watches that one
        // category; another category needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new CategoryNotesQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getCategoryNotesByTitle(final int categoryId) {
        final String _sql = "SELECT * FROM notes WHERE categoryId = ? AND trash = 0 ORDER BY title COLLATE NOCASE ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new CategoryNotesByTitleQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getCategoryNotesByDate(final int categoryId) {
        final String _sql = "SELECT * FROM notes WHERE categoryId = ? AND trash = 0 ORDER BY modifiedDate ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new CategoryNotesByDateQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getLockedCategoryNotes(final int categoryId) {
        // The statement stays bound to categoryId for as long as LockedCategoryNotesQuery holds
        // it, until that object is finalized.
        final String _sql = "SELECT * FROM notes WHERE categoryId = ? AND trash = 0 ORDER BY createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new LockedCategoryNotesQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getLockedCategoryNotesByTitle(final int categoryId) {
        final String _sql = "SELECT * FROM notes WHERE categoryId = ? AND trash = 0 ORDER BY title COLLATE NOCASE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new LockedCategoryNotesByTitleQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getLockedCategoryNotesByDate(final int categoryId) {
        final String _sql = "SELECT * FROM notes WHERE categoryId = ? AND trash = 0 ORDER BY modifiedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new LockedCategoryNotesByDateQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> getTrashedNotes() {
        // WHERE trash matches any row whose trash is nonzero. A row with NULL trash matches
        // neither this query nor the trash = 0 lists.
        final String _sql = "SELECT * FROM notes WHERE trash ORDER BY modifiedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new TrashedNotesQuery(this, _statement));
    }

    @Override
    public LiveData<List<NoteEntity>> searchNotes(final String pattern) {
        final String _sql = "SELECT * FROM notes WHERE trash = 0 AND (title LIKE ? OR content LIKE ?)";
        // Two slots are needed because the same pattern is used for title and for content.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null pattern binds NULL, and LIKE NULL is never true, so the LiveData then holds an
        // empty list.
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        _argIndex = 2;
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new NoteListQueryCallable(this, _statement));
    }

    /**
     * No converter classes are declared; DateConverter is called statically by the adapter and the
     * mappers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

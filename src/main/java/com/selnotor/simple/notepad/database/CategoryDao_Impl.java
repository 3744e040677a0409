/*
 * Implements the category DAO on a RoomDatabase. Inserts and deletes go through two adapters that
 * the constructor builds once, and each runs inside its own transaction. The category list is read
 * through a LiveData that re-runs its query when the categories table changes. All three methods
 * share the one database handle, and rows map to CategoryEntity through the id and name columns.
 */
package com.selnotor.simple.notepad.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room generates.
 */
public final class CategoryDao_Impl implements CategoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

    private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

    public CategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite picks a fresh id: inserting id 0
                // named "Work" might create row 7, while inserting id 7 with a new name replaces
                // row 7 through OR REPLACE.
                return "INSERT OR REPLACE INTO `categories` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
                statement.bindLong(1, entity.id);
                // A null name is bound as SQL NULL rather than passed to bindString.
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
            }
        };
        this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, so the name plays no part and an id with no row
                // deletes nothing.
                return "DELETE FROM `categories` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
                statement.bindLong(1, entity.id);
            }
        };
    }

    @Override
    public long insert(final CategoryEntity category) {
        // Throws inside a suspending transaction. The order begin, work, mark successful, end
        // means that an exception skips setTransactionSuccessful, and endTransaction then rolls
        // the change back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // This is the row id SQLite assigned or kept; nothing here writes it back into the
            // entity, so a new category's id comes only from the return value.
            final long _result = __insertionAdapterOfCategoryEntity.insertAndReturnId(category);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final CategoryEntity category) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter's count of deleted rows is discarded, so callers cannot tell whether a
            // row matched.
            __deletionAdapterOfCategoryEntity.handle(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CategoryEntity>> getAllCategories() {
        final String _sql = "SELECT * FROM categories";
        // The statement takes zero arguments and is held by the callable until it is finalized,
        // because the LiveData may run call() many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the categories table; false means the query does not run inside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"categories"}, false, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The name goes through the constructor and the id is set afterwards, read
                        // with getInt and no null check.
                        final CategoryEntity _item = new CategoryEntity(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because neither the id column nor the name column needs a type converter.
        return Collections.emptyList();
    }
}

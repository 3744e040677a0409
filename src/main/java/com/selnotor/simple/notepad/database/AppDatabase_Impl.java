/*
 * Supplies the concrete Room database behind AppDatabase. It creates the notes and categories
 * tables at schema version 1 and stores the schema identity hash. It forwards create, open and
 * destructive-migration events to registered callbacks, and registers both tables with the
 * invalidation tracker. It can also empty both tables in one transaction. Each DAO is created
 * lazily, at most once per database instance. RoomOpenHelper compares the hash stored in the file
 * with the one passed to it, so the hash written in createAllTables and the one given to the
 * helper must stay identical.
 */
package com.selnotor.simple.notepad.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room generates; Room.databaseBuilder finds it by its name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets a DAO assigned under the lock in noteDao or categoryDao be seen by threads
     * that take the unlocked fast path.
     */
    private volatile NoteDao _noteDao;

    private volatile CategoryDao _categoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 1 given to the delegate is the schema version and matches version = 1 on the
        // @Database annotation of AppDatabase.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // The nullability here must match NoteEntity: categoryId, color, lock and
                // reminderDate are NOT NULL, which is why the query classes read them without null
                // checks. IF NOT EXISTS lets these statements run against tables that are already
                // there.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`categoryId` INTEGER NOT NULL, `content` TEXT, `createdDate` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modifiedDate` INTEGER, `pin` INTEGER, `title` TEXT, `trash` INTEGER, `color` INTEGER NOT NULL, `lock` INTEGER NOT NULL, `reminderDate` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE under a fixed id keeps the master table at one row holding the
                // current identity hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43b72ee2216ba28849f23a3cf6606e9c')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the app's two tables are dropped; callbacks are then told a destructive
                // migration took place.
                db.execSQL("DROP TABLE IF EXISTS `notes`");
                db.execSQL("DROP TABLE IF EXISTS `categories`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set first so the invalidation tracker and any user callbacks run
                // against the opened database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(db);
                    }
                }
            }
        }, "43b72ee2216ba28849f23a3cf6606e9c");
        // The helper takes its file name and factory from Room's configuration, so the builder's
        // settings decide where and how SQLite is opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, the tracker watches just the notes and categories tables
        // named below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes", "categories");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, if a
            // delete throws, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notes`");
            _db.execSQL("DELETE FROM `categories`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, a full WAL checkpoint is forced and VACUUM shrinks
            // the file. VACUUM is skipped while an enclosing transaction is still open, because
            // SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO's required converters are listed so Room can check at build time that the
        // needed type converters were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, as the database declares no auto-migration specs; getAutoMigrations below
        // likewise returns none.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public NoteDao noteDao() {
        // Double-checked creation: the unlocked read returns an existing DAO quickly, and the
        // second check under the lock stops two threads from each building one. categoryDao
        // follows the same pattern.
        if (_noteDao != null) {
            return _noteDao;
        } else {
            synchronized (this) {
                if (_noteDao == null) {
                    _noteDao = new NoteDao_Impl(this);
                }
                return _noteDao;
            }
        }
    }

    @Override
    public CategoryDao categoryDao() {
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized (this) {
                if (_categoryDao == null) {
                    _categoryDao = new CategoryDao_Impl(this);
                }
                return _categoryDao;
            }
        }
    }
}

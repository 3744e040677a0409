package com.selnotor.simple.notepad.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * One database for the whole app. The screens read query results on the UI thread, so main-thread
 * queries are allowed.
 */
@Database(entities = {NoteEntity.class, CategoryEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public static synchronized AppDatabase getInstance(Context context) {
        // The method is synchronized, so two threads on first use cannot each build a database.
        if (instance == null) {
            // The application context is kept, so the singleton never holds an activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "notes_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract NoteDao noteDao();

    public abstract CategoryDao categoryDao();
}

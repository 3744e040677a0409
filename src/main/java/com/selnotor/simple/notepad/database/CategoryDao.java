package com.selnotor.simple.notepad.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CategoryDao {
    /**
     * Inserts a new category, or replaces the one with the same id (rename).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CategoryEntity category);

    /**
     * Room matches the row by primary key, so only id has to be set.
     */
    @Delete
    void delete(CategoryEntity category);

    /**
     * The LiveData runs the query again whenever the categories table changes.
     */
    @Query("SELECT * FROM categories")
    LiveData<List<CategoryEntity>> getAllCategories();
}

package com.selnotor.simple.notepad.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category (folder). Notes point at it through NoteEntity.categoryId; 0 means no category.
 */
@Entity(tableName = "categories")
public class CategoryEntity {
    /**
     * Room assigns id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * May be null; it is stored as NULL and read back as null.
     */
    public String name;

    public CategoryEntity(String name) {
        this.name = name;
    }
}

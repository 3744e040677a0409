/*
 * Room entity for the notes table: each public field is a column, and instances can be written
 * with Java serialization.
 */
package com.selnotor.simple.notepad.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * Note的类
 */
@Entity(tableName = "notes")
public class NoteEntity implements Serializable {
    /**
     * Room treats a zero id as unset and assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public Date createdDate;
    public Date modifiedDate;

    public String title;
    public String content;
    public int categoryId;
    public Boolean pin;
    public Boolean trash;
    public int color;

    public int lock;

    public long reminderDate;

    /**
     * Starts a blank note with color -1 and lock 0; the Boolean flags stay null and numbers stay
     * zero.
     */
    public NoteEntity() {
        this.color = -1;
        this.lock = 0;
    }

    /**
     * Leaves id at zero so the insert generates one, and always starts trash as false and lock as
     * 0.
     */
    public NoteEntity(Date createdDate, Date modifiedDate, String title,
                      String content, int categoryId, Boolean pin, int color, long reminderDate) {
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.title = title;
        this.content = content;
        this.categoryId = categoryId;
        this.trash = false;
        this.pin = pin;
        this.color = color;
        this.lock = 0;
        this.reminderDate = reminderDate;
    }
}

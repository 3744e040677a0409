package com.selnotor.simple.notepad.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The list queries come in pairs: the first of each pair is ascending (ORDER_BY 0), the
 * "Archived"/"LockedCategory" one descending (ORDER_BY 1). "ByTitle" orders by title, "ByDate" by
 * modified date, the plain one by creation date. Trashed notes only show in getTrashedNotes.
 */
@Dao
public interface NoteDao {
    /**
     * Inserts a new note, or replaces the one with the same id; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrUpdate(NoteEntity note);

    /**
     * The whole list is written in one transaction, so a failure leaves none of it stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(List<NoteEntity> notes);

    /**
     * Rows are matched by id alone. Ids with no row are skipped without error.
     */
    @Delete
    void deleteNotes(List<NoteEntity> notes);

    @Query("DELETE FROM notes")
    void deleteAll();

    /**
     * Only rows whose trash is nonzero are removed. A NULL trash counts as false here.
     */
    @Query("DELETE FROM notes WHERE trash")
    void emptyTrash();

    @Query("UPDATE notes  SET lock = :lock WHERE id=:id ")
    void setLock(int lock, int id);

    /**
     * Returns 0 both for a stored lock of 0 and for an id with no note.
     */
    @Query("SELECT lock FROM notes WHERE id = :id")
    long getLock(int id);

    @Query("SELECT * FROM notes WHERE id = :id")
    NoteEntity getNoteById(int id);

    /**
     * trash = 0 is not true for NULL, so a note with a null trash shows in neither these lists nor
     * the trash.
     */
    @Query("SELECT * FROM notes WHERE trash = 0 ORDER BY createdDate ASC")
    LiveData<List<NoteEntity>> getActiveNotes();

    /**
     * NOCASE folds only ASCII letters, so letters from other scripts still sort by their exact
     * case.
     */
    @Query("SELECT * FROM notes WHERE trash = 0 ORDER BY title COLLATE NOCASE ASC")
    LiveData<List<NoteEntity>> getActiveNotesByTitle();

    @Query("SELECT * FROM notes WHERE trash = 0 ORDER BY modifiedDate ASC")
    LiveData<List<NoteEntity>> getActiveNotesByDate();

    @Query("SELECT * FROM notes WHERE trash = 0 ORDER BY createdDate DESC")
    LiveData<List<NoteEntity>> getArchivedNotes();

    @Query("SELECT * FROM notes WHERE trash = 0 ORDER BY title COLLATE NOCASE DESC")
    LiveData<List<NoteEntity>> getArchivedNotesByTitle();

    @Query("SELECT * FROM notes WHERE trash = 0 ORDER BY modifiedDate DESC")
    LiveData<List<NoteEntity>> getArchivedNotesByDate();

    @Query("SELECT * FROM notes WHERE categoryId = :categoryId AND trash = 0 ORDER BY createdDate ASC")
    LiveData<List<NoteEntity>> getCategoryNotes(int categoryId);

    @Query("SELECT * FROM notes WHERE categoryId = :categoryId AND trash = 0 ORDER BY title COLLATE NOCASE ASC")
    LiveData<List<NoteEntity>> getCategoryNotesByTitle(int categoryId);

    @Query("SELECT * FROM notes WHERE categoryId = :categoryId AND trash = 0 ORDER BY modifiedDate ASC")
    LiveData<List<NoteEntity>> getCategoryNotesByDate(int categoryId);

    @Query("SELECT * FROM notes WHERE categoryId = :categoryId AND trash = 0 ORDER BY createdDate DESC")
    LiveData<List<NoteEntity>> getLockedCategoryNotes(int categoryId);

    @Query("SELECT * FROM notes WHERE categoryId = :categoryId AND trash = 0 ORDER BY title COLLATE NOCASE DESC")
    LiveData<List<NoteEntity>> getLockedCategoryNotesByTitle(int categoryId);

    @Query("SELECT * FROM notes WHERE categoryId = :categoryId AND trash = 0 ORDER BY modifiedDate DESC")
    LiveData<List<NoteEntity>> getLockedCategoryNotesByDate(int categoryId);

    @Query("SELECT * FROM notes WHERE trash ORDER BY modifiedDate DESC")
    LiveData<List<NoteEntity>> getTrashedNotes();

    /**
     * The pattern comes with its wildcards ("%milk%"); LIKE ignores case.
     */
    @Query("SELECT * FROM notes WHERE trash = 0 AND (title LIKE :pattern OR content LIKE :pattern)")
    LiveData<List<NoteEntity>> searchNotes(String pattern);
}

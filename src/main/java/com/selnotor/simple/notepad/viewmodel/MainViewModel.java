/*
 * Gives screens LiveData note lists chosen by a sort code and a list kind, and saves edited notes,
 * all through the shared AppRepository's database. Each query method makes a two-level choice
 * among six DAO calls: type 0 selects the first group and any other type the second, then sortType
 * 1 picks title order, 2 picks date order and any other value the unordered query. Callers observe
 * the returned LiveData rather than reading a list directly.
 */
package com.selnotor.simple.notepad.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selnotor.simple.notepad.database.AppDatabase;
import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.NoteEntity;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public MainViewModel(@NonNull Application application) {
        super(application);
        repository = AppRepository.getInstance(application.getApplicationContext());
    }

    // sortType: 1 -> by title, 2 -> by date, anything else -> default order
    public final LiveData<List<NoteEntity>> queryNotesByType(int sortType, int type) {
        // Example: queryNotesByType(0, 1), as the widget configuration screen calls it, matches
        // neither sort case and takes the non-zero type branch, so it returns getArchivedNotes().
        AppDatabase database = repository.database;
        LiveData<List<NoteEntity>> results;
        if (type == 0) {
            switch (sortType) {
                case 1:
                    results = database.noteDao().getActiveNotesByTitle();
                    break;
                case 2:
                    results = database.noteDao().getActiveNotesByDate();
                    break;
                default:
                    results = database.noteDao().getActiveNotes();
            }
        } else {
            switch (sortType) {
                case 1:
                    results = database.noteDao().getArchivedNotesByTitle();
                    break;
                case 2:
                    results = database.noteDao().getArchivedNotesByDate();
                    break;
                default:
                    results = database.noteDao().getArchivedNotes();
            }
        }
        return results;
    }

    public final LiveData<List<NoteEntity>> queryNotesById(int id, int sortType, int type) {
        AppDatabase database = repository.database;
        LiveData<List<NoteEntity>> results;
        // Same choice as queryNotesByType, but every query is limited to the category id, and a
        // non-zero type switches to the locked-category queries; for example (5, 2, 1) returns
        // getLockedCategoryNotesByDate(5).
        if (type == 0) {
            switch (sortType) {
                case 1:
                    results = database.noteDao().getCategoryNotesByTitle(id);
                    break;
                case 2:
                    results = database.noteDao().getCategoryNotesByDate(id);
                    break;
                default:
                    results = database.noteDao().getCategoryNotes(id);
            }
        } else {
            switch (sortType) {
                case 1:
                    results = database.noteDao().getLockedCategoryNotesByTitle(id);
                    break;
                case 2:
                    results = database.noteDao().getLockedCategoryNotesByDate(id);
                    break;
                default:
                    results = database.noteDao().getLockedCategoryNotes(id);
            }
        }
        return results;
    }

    /**
     * Saves the notes as the caller changed them (moved to trash, to a category, or restored);
     * the rows stay.
     */
    public final void removeNotes(ArrayList<NoteEntity> notes) {
        repository.updateNotes(notes);
    }
}

package com.selnotor.simple.notepad.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.NoteEntity;

/**
 * Holds the note open in the editor; it stays null for a new note until one is loaded.
 */
public class EditorViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public final MutableLiveData<NoteEntity> noteLiveData = new MutableLiveData<>();

    public EditorViewModel(@NonNull Application application) {
        super(application);
        // The application context is passed, so the shared repository keeps no activity.
        repository = AppRepository.getInstance(application.getApplicationContext());
    }

    /**
     * Reads the row once; later table changes do not overwrite what the editor holds.
     */
    public final void loadNote(int id) {
        // setValue must be called on the main thread, so loadNote is a main-thread call.
        noteLiveData.setValue(repository.database.noteDao().getNoteById(id));
    }
}

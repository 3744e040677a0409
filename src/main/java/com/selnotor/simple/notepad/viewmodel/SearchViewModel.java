/*
 * Holds the shared AppRepository instance, obtained from the application context, which search
 * screens use directly through the public field; it defines no queries of its own.
 */
package com.selnotor.simple.notepad.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.selnotor.simple.notepad.database.AppRepository;

public class SearchViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        repository = AppRepository.getInstance(application.getApplicationContext());
    }
}

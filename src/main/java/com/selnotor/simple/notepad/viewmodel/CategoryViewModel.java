/*
 * Exposes the category list to UI components as LiveData, reading it through the shared
 * AppRepository instance obtained from the application context.
 */
package com.selnotor.simple.notepad.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.CategoryEntity;

import java.util.List;

public class CategoryViewModel extends AndroidViewModel {

    public final AppRepository repository;

    public CategoryViewModel(@NonNull Application application) {
        super(application);
        repository = AppRepository.getInstance(application.getApplicationContext());
    }

    public final LiveData<List<CategoryEntity>> getCategories() {
        // Hands back the DAO's LiveData as is, without caching it in the view model.
        return repository.database.categoryDao().getAllCategories();
    }
}

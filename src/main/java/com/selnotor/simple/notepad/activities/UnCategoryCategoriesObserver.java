/*
 * Keeps the activity's categories list in step with the category data it observes.
 */
package com.selnotor.simple.notepad.activities;

import androidx.lifecycle.Observer;

import com.selnotor.simple.notepad.database.CategoryEntity;

import java.util.List;

class UnCategoryCategoriesObserver implements Observer<List<CategoryEntity>> {
    public final UnCategoryActivity activity;

    public UnCategoryCategoriesObserver(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<CategoryEntity> values) {
        // Cleared and refilled, not replaced, so code holding this same list object sees the new
        // contents, and indexes follow the order just emitted.
        this.activity.categories.clear();
        this.activity.categories.addAll(values);
    }
}

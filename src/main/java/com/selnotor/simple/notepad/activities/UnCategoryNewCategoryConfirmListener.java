/*
 * Creates a category from the typed name, moves the selected notes into it and ends the selection
 * mode.
 */
package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.database.CategoryEntity;

class UnCategoryNewCategoryConfirmListener implements DialogInterface.OnClickListener {
    public final UnCategoryActivity activity;
    public final EditText searchInput;

    public UnCategoryNewCategoryConfirmListener(UnCategoryActivity unCategoryActivity, EditText editText) {
        this.activity = unCategoryActivity;
        this.searchInput = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        String categoryName = this.searchInput.getText().toString();
        // Only an exact empty string is refused, so a name made of spaces is accepted.
        if (categoryName.equalsIgnoreCase("")) {
            Toast.makeText(this.activity,
                    this.activity.getString(R.string.category_may_not_be_empty),
                    Toast.LENGTH_SHORT).show();
            // Returning here keeps the selection mode open, so the user can try again.
            return;
        }
        // The value returned by insert is cast to int and used as the new category id for the
        // move, so the category exists before the notes are moved into it.
        this.activity.moveNotesToCategory((int) this.activity.categoryViewModel.repository.insert(new CategoryEntity(categoryName)));
        this.activity.actionMode.finish();
    }
}

/*
 * Opens the dialog for naming a new category: a single-line text field, OK to create the category
 * and move the selected notes into it, Cancel to close.
 */
package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.utilities.Utils;

class UnCategoryCreateCategoryListener implements DialogInterface.OnClickListener {
    public final UnCategoryActivity activity;

    public UnCategoryCreateCategoryListener(UnCategoryActivity unCategoryActivity) {
        this.activity = unCategoryActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is created before the field so it can be handed to the focus listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(this.activity.getString(R.string.enter_category));
        EditText searchInput = new EditText(this.activity);
        // Plain text input that capitalises the start of each sentence.
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Focus changes on the field are handled by UnCategoryShowKeyboardFocusListener, which is
        // given this dialog.
        searchInput.setOnFocusChangeListener(new UnCategoryShowKeyboardFocusListener(alertDialog));
        // The spacing is 20 dp converted to pixels, used on every side.
        int dpAsPixels = Utils.dpToPx(20);
        alertDialog.setView(searchInput, dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
        // The confirm listener is handed the field itself and reads its text only when OK is
        // pressed.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                this.activity.getResources().getString(android.R.string.ok), new UnCategoryNewCategoryConfirmListener(this.activity, searchInput));
        // Cancel runs UnCategoryNewCategoryCancelListener, which cancels the dialog.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                this.activity.getResources().getString(android.R.string.cancel), new UnCategoryNewCategoryCancelListener());
        alertDialog.show();
    }
}

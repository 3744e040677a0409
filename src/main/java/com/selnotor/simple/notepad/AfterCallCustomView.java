/*
 * Supplies a note-entry view for a Calldorado after-call screen. getRootView inflates the layout,
 * fetches the repository and wires the save button. A click on save builds a NoteEntity from the
 * two text fields, schedules its reminder and stores it. getRootView must run before any click,
 * since it sets rootLayout, mRepository and the text fields that onClick and insertNote read.
 */
package com.selnotor.simple.notepad;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.selnotor.simple.notepad.activities.SplashActivity;
import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.utilities.Utils;

import java.util.Date;

public class AfterCallCustomView extends CalldoradoCustomView implements View.OnClickListener {

    private Context context;
    private RelativeLayout rootLayout;
    private AppRepository mRepository;
    EditText editNoteTitle, editNoteContent;

    public AfterCallCustomView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getRootView() {
        rootLayout = (RelativeLayout) View.inflate(context, R.layout.after_call_custom_view, null);
        // mRepository is set here, not in the constructor, so insertNote skips storing if
        // getRootView has not yet run.
        mRepository = AppRepository.getInstance(context);
        initView();
        return rootLayout;
    }

    private void initView() {
        editNoteTitle = rootLayout.findViewById(R.id.edit_note_title);
        editNoteContent = rootLayout.findViewById(R.id.edit_note_content);

        View saveBtn = rootLayout.findViewById(R.id.btn_save_note);
        saveBtn.setOnClickListener(this);
    }

    /**
     * Redirects the app's own launch intent to SplashActivity with the action as an extra. It then
     * finishes the hosting activity when that activity is a CallerIdActivity.
     */
    private void doIntent(String action) {
        Intent showNoteListIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        showNoteListIntent.setClass(context, SplashActivity.class);
        showNoteListIntent.putExtra("ACTION", action);
        startActivity(showNoteListIntent);
        if(this.getCalldoradoContext() instanceof CallerIdActivity) ((CallerIdActivity)this.getCalldoradoContext()).finish();
    }

    /**
     * Both date arguments receive the current time. The reminder is scheduled before the save,
     * even when mRepository is null.
     */
    public void insertNote(String title, String content, int type, boolean pinned, int priority, int visibility, long color) {
        NoteEntity entity = new NoteEntity(
                new Date(),
                new Date(),
                title,
                content,
                type,
                pinned,
                priority,
                color);
        Utils.scheduleReminder(context, entity);
        if (mRepository != null) {
            mRepository.insertOrUpdate(entity);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save_note) {
            // Saves when at least one field has non-whitespace text; a title of two spaces with
            // empty content saves nothing. The stored values are the untrimmed field text.
            if (!editNoteTitle.getText().toString().trim().isEmpty() || !editNoteContent.getText().toString().trim().isEmpty()) {
                // Fixed defaults for a quick note: type 0, not pinned, priority -1, visibility 0,
                // color 0.
                insertNote(editNoteTitle.getText().toString(), editNoteContent.getText().toString(), 0, false, -1, 0, 0);
                // Fields are cleared only after a save, so a rejected blank entry keeps what was
                // typed.
                editNoteTitle.setText("");
                editNoteContent.setText("");
                Toast.makeText(context, R.string.note_saved, Toast.LENGTH_LONG).show();
            }
        }
    }
}

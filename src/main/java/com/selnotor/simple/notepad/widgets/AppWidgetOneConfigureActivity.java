/*
 * Configuration screen for a widget. It reads the widget id from the launch extras, observes a
 * note list from MainViewModel through WidgetConfigNotesObserver and shows the notes in a
 * RecyclerView with dividers. populateList builds a new NotesAdapter for the given notes and
 * attaches a WidgetNoteSelectListener that receives this activity, which holds widgetId.
 */
package com.selnotor.simple.notepad.widgets;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.viewmodel.MainViewModel;

import java.util.List;

public class AppWidgetOneConfigureActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Keeps the invalid id unless the launch extras supply one, and onCreate finishes early in
     * that case.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so leaving the screen without choosing a note counts as
        // cancelled and the widget host then drops the new widget.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.app_widget_one_configure);
        //Recycler view styles
        recyclerView = findViewById(R.id.widgetRecyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.
                getContext(), ((LinearLayoutManager) layoutManager).getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        //Parse the incoming arguments from android
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            Log.d(null, "Widget Id: " + widgetId);
        }
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        //Observe the notes to choose from
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Sort code 0 gives the unordered query and type 1 the non-zero branch, so this observes
        // MainViewModel's getArchivedNotes list.
        final LiveData<List<NoteEntity>> items = mainViewModel.queryNotesByType(0, 1);
        items.observe(this, new WidgetConfigNotesObserver(this));
    }

    void populateList(List<NoteEntity> notes) {
        NotesAdapter adapter = new NotesAdapter(this, notes);
        recyclerView.setAdapter(adapter);
        // Each call replaces the previous adapter, and the click listener is attached after the
        // adapter is set.
        adapter.clickListener = new WidgetNoteSelectListener(this);
    }

}

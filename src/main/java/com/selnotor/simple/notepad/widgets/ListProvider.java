/*
 * Supplies the rows of a widget's list: at most one row, holding the note whose id is stored for
 * that widget. WidgetService creates it and sets context, appWidgetId and an empty notes list
 * before returning it, so those fields are set before any callback runs. onDataSetChanged reloads
 * the note each time the widget asks for new data, and getCount and getViewAt then read that
 * cached list.
 */
package com.selnotor.simple.notepad.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.database.AppDatabase;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.AppWidgetOnePreferences;
import com.selnotor.simple.notepad.utilities.NavigationUtils;
import com.selnotor.simple.notepad.utilities.Utils;

import java.util.ArrayList;

public class ListProvider implements RemoteViewsService.RemoteViewsFactory {

    public ArrayList<NoteEntity> notes;
    public Context context;
    public int appWidgetId;

    @Override
    public final void onCreate() {

    }

    /**
     * The platform allows slow work to run synchronously in this callback, so the note is read
     * from the database directly here.
     */
    @Override
    public final void onDataSetChanged() {
        //Get note data
        final AppDatabase database = AppDatabase.getInstance(context);
        // A null result, meaning no such note, leaves the list empty. getCount then returns 0 and
        // the host shows the unconfigured placeholder set in updateWidget.
        NoteEntity note = database.noteDao().getNoteById(AppWidgetOnePreferences.getInstance()
                .getPref(context, appWidgetId));
        //Save the note to array list
        notes.clear();
        if (note != null) {
            Log.d(null, "populateData: have note");
            notes.add(note);
        } else {
            Log.d(null, "populateData: no note");
        }
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final int getCount() {
        return notes.size();
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        // Construct a remote views item based on the app widget item XML file,
        // and set the text based on the position.
        final RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.app_widget_item);
        //Set max content area (height) size for this widget
        final AppWidgetManager wgtManager = AppWidgetManager.getInstance(context);
        final Bundle wgtOptions = wgtManager.getAppWidgetOptions(appWidgetId);
        // Stretches the row to the widget's current maximum height, read in dp from the options
        // and passed through Utils.dpToPx; a missing option reads as 0.
        views.setInt(R.id.noteView, "setMinHeight", Utils.dpToPx(wgtOptions.
                getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)));
        if (notes != null && notes.size() > 0) {
            //Check if we have any data
            final NoteEntity note = notes.get(position);
            if (note != null) {
                views.setTextViewText(R.id.warnTitle, note.title);
                views.setTextViewText(R.id.warnContent, note.content);
                //Set the click action
                final Intent clickIntent = NavigationUtils.createEditNoteIntent(context, note);
                // This is only the note-specific part; on a tap the host merges it into the
                // mutable template PendingIntent set on R.id.note in updateWidget.
                views.setOnClickFillInIntent(R.id.warningItem, clickIntent);
            }
        }
        return views;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Null makes the host use its default loading view.
        return null;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final long getItemId(int position) {
        // The position is used as the id, and because the list holds at most one note the only id
        // ever returned is 0.
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}

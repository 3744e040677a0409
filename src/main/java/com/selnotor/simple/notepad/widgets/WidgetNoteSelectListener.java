/*
 * Handles a tap on a note in the widget configure screen. The chosen note's id is stored against
 * the widget id, the widget is redrawn at once, and the screen closes with RESULT_OK. All three
 * steps use the widget id the configure screen holds.
 */
package com.selnotor.simple.notepad.widgets;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.AppWidgetOnePreferences;

class WidgetNoteSelectListener implements NotesAdapter.OnClickListener {

	@Override
	public final void onItemClick(NoteEntity note, int position, String itemsHashId) {
		AppWidgetOnePreferences preferences = AppWidgetOnePreferences.getInstance();
		preferences.setPref(activity, activity.widgetId, note.id);
		AppWidgetOne.updateWidget(activity, AppWidgetManager.getInstance(activity), activity.widgetId);
		Intent intent = new Intent();
		// "appWidgetId" is the value of AppWidgetManager.EXTRA_APPWIDGET_ID. RESULT_OK confirms
		// placement of the widget.
		intent.putExtra("appWidgetId", activity.widgetId);
		activity.setResult(Activity.RESULT_OK, intent);
		// Finishing right after setResult hands the widget id back to the host that opened the
		// screen.
		activity.finish();
	}
	
	@Override
	public final void onItemLongClick(int position) {
		
	}
	
	public final AppWidgetOneConfigureActivity activity;
	
	public WidgetNoteSelectListener(AppWidgetOneConfigureActivity configureActivity) {
		activity = configureActivity;
	}
}

/*
 * Passes each list of notes the observed LiveData emits to the widget configure screen, which
 * fills its list with it; the raw Observer type is why the unchecked cast is needed.
 */
package com.selnotor.simple.notepad.widgets;

import androidx.lifecycle.Observer;

import com.selnotor.simple.notepad.database.NoteEntity;

import java.util.List;

class WidgetConfigNotesObserver implements Observer
{
	public final AppWidgetOneConfigureActivity activity;
	
	public WidgetConfigNotesObserver(AppWidgetOneConfigureActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onChanged(Object value)
	{
		List<NoteEntity> notes = (List<NoteEntity>)value;
		activity.populateList(notes);
	}
}

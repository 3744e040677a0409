/*
 * Bound by the widget host to get the list factory for one widget. Each request gets a new
 * ListProvider holding the application context, an empty note list and the widget id read from the
 * intent that updateWidget built.
 */
package com.selnotor.simple.notepad.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViewsService;

import java.util.ArrayList;

public class WidgetService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        //Create a new factory for this widget
        Context context = getApplicationContext();
        ListProvider factory = new ListProvider();
        factory.notes = new ArrayList<>();
        Log.d(null, "ListProvider created");
        //Save the current context & widget id
        factory.context = context;
        // Falls back to the invalid id if the extra is missing.
        factory.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        return factory;
    }
}

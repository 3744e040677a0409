/*
 * Home-screen widget provider that shows one chosen note in each widget instance. updateWidget
 * connects the widget's list view to WidgetService, sets a click template that opens the editor,
 * and sends taps on the placeholder or the configure button to the configuration screen. The note
 * id chosen for each widget is kept in AppWidgetOnePreferences. onReceive uses it to reload only
 * the widgets showing a changed note, and onDeleted removes it when widgets are deleted.
 */
package com.selnotor.simple.notepad.widgets;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.activities.EditorActivity;
import com.selnotor.simple.notepad.preferences.AppWidgetOnePreferences;

/**
 * Implementation of App Widget functionality.
 */
public class AppWidgetOne extends AppWidgetProvider {

    /**
     * Marker for "no widget", equal to the platform's invalid widget id.
     */
    public static final int defaultWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews widgetView = new RemoteViews(context.getPackageName(), R.layout.app_widget_one);

        //Populate widget note
        Intent intent = new Intent(context, WidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Putting the intent into its data URI makes it differ for each widget id. Intents that
        // differ only in extras compare equal, so without this every widget would share one
        // RemoteViews factory.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        widgetView.setRemoteAdapter(R.id.note, intent);

        //Set edit note intent here
        Intent currentActivity = new Intent(context, EditorActivity.class);
        // The widget id is the request code, so each widget gets its own PendingIntent. It has to
        // be mutable because ListProvider's fill-in intents are merged into this template on a
        // tap, and the parent stack gives the editor a back path.
        PendingIntent contentPendingIntent = TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(currentActivity)
                .getPendingIntent(appWidgetId, PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_MUTABLE);
        widgetView.setPendingIntentTemplate(R.id.note, contentPendingIntent);

        //Config intent
        Intent configIntent = new Intent(context, AppWidgetOneConfigureActivity.class);
        configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Immutable is enough here because nothing fills in this intent. FLAG_UPDATE_CURRENT
        // together with the per-widget request code keeps the widget id extra up to date.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                appWidgetId, configIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        widgetView.setOnClickPendingIntent(R.id.widgetUnconfigured, pendingIntent);
        widgetView.setOnClickPendingIntent(R.id.widgetConfigure, pendingIntent);
        // When the factory reports zero items, because no note is found for this widget, the
        // placeholder is shown in place of the list.
        widgetView.setEmptyView(R.id.note, R.id.widgetUnconfigured);

        //Update the widget
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.note);
        appWidgetManager.updateAppWidget(appWidgetId, widgetView);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling super first lets the standard widget broadcasts reach onUpdate, onDeleted and
        // the other callbacks.
        super.onReceive(context, intent);
        final String action = intent.getAction();
        if (null != action && action.equalsIgnoreCase("action_update_widget")) {
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            final ComponentName cn = new ComponentName(context, getClass());
            int[] allWidgetIds = appWidgetManager.getAppWidgetIds(cn);
            // A missing extra reads as 0, which is treated as "no note", so nothing is reloaded.
            final int noteId = intent.getIntExtra("note_id_key", 0);
            if (noteId != 0) {
                //Find the widgets showing this note
                for (int appWidgetId : allWidgetIds) {
                    final int widgetNoteId = AppWidgetOnePreferences.getInstance()
                            .getPref(context, appWidgetId);
                    // Only widgets whose stored note id matches are told to reload, and that runs
                    // ListProvider.onDataSetChanged for them.
                    if (widgetNoteId == noteId) {
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId,
                                R.id.note);
                    }
                }
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager,
                               int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onDisabled(Context context) {
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Removes the stored note choice, so deleted widget ids leave no preference entries
            // behind.
            AppWidgetOnePreferences.getInstance().removePref(context, appWidgetId);
        }
    }

    /**
     * Reloading makes ListProvider.getViewAt run again, and it reads the new maximum height from
     * the widget options.
     */
    @Override
    public final void onAppWidgetOptionsChanged(final Context context,
                                          final AppWidgetManager appWidgetManager, final int appWidgetId,
                                          Bundle newOptions) {
        // Reload the list so the new size is applied
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.note);
    }
}

/*
 * Keeps one int per widget in the private "AppWidgetOne" preferences file, keyed "appwidget_" plus
 * the widget id, so widget 12 uses "appwidget_12". getInstance lazily creates a single shared
 * object. The methods take the Context on each call rather than storing it.
 */
package com.selnotor.simple.notepad.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which note each home-screen widget shows, by widget id.
 */
public class AppWidgetOnePreferences {
    private static AppWidgetOnePreferences instance;

    public static AppWidgetOnePreferences getInstance() {
        if (instance == null) {
            instance = new AppWidgetOnePreferences();
        }
        return instance;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("AppWidgetOne", Context.MODE_PRIVATE);
    }

    /**
     * The note id saved for the widget, 0 when none.
     */
    public int getPref(Context context, int appWidgetId) {
        return getPreferences(context).getInt("appwidget_" + appWidgetId, 0);
    }

    public void setPref(Context context, int appWidgetId, int noteId) {
        // apply writes to disk in the background, and getPref sees the new value at once.
        getPreferences(context).edit().putInt("appwidget_" + appWidgetId, noteId).apply();
    }

    public void removePref(Context context, int appWidgetId) {
        // After removal, getPref falls back to 0.
        getPreferences(context).edit().remove("appwidget_" + appWidgetId).apply();
    }
}

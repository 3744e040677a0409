package com.selnotor.simple.notepad.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings, all kept in the "Preferences" file: the list sort, the notes lock with its pattern,
 * and the security question and answer that reset the pattern.
 */
public class Preferences {
    private static Preferences instance;

    public static Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /**
     * Sort key: 1 title, 2 modified date, anything else creation date.
     */
    public int getNoteSortType(Context context) {
        // Defaults to 0, so an unset value sorts by creation date.
        return getPreferences(context).getInt("SORT_TYPE", 0);
    }

    public void setNoteSortType(int sortType, Context context) {
        // apply updates the in-memory copy at once and writes to disk in the background.
        getPreferences(context).edit().putInt("SORT_TYPE", sortType).apply();
    }

    /**
     * 0 ascending, 1 descending; the screens read "ORDER_BY" back themselves (default 1).
     */
    public void setOrderBy(int orderBy, Context context) {
        getPreferences(context).edit().putInt("ORDER_BY", orderBy).apply();
    }

    public static boolean isNotesLockEnabled(Context context) {
        // The lock is off until it is set.
        return getPreferences(context).getBoolean("NOTES_LOCK", false);
    }

    public void setNotesLockEnabled(Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean("NOTES_LOCK", enabled).apply();
    }

    public void setPassword(Context context, String password) {
        setStringPreferences(context, "PASSWORD", password);
    }

    public String getSavePassword(Context context) {
        // Returns an empty string when no password was ever saved.
        return getPreferences(context).getString("PASSWORD", "");
    }

    /**
     * Writes any string key into the same Preferences file.
     */
    public void setStringPreferences(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public String getSavedQuestion(Context context) {
        // The question and the answer default to empty strings when they were never saved.
        return getPreferences(context).getString("SecurityQuestion", "");
    }

    public String getSavedAnswer(Context context) {
        return getPreferences(context).getString("SecurityAnswer", "");
    }
}

package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's base of its settings groups (not in the tree): a group keeps
// its values in one preferences file.
public abstract class ConfigBase {

    public final Context context;
    public SharedPreferences preferences;

    public ConfigBase(Context context) {
        this.context = context;
    }

    public abstract void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1);

    /**
     * Writes one value under its key; async applies in the background, otherwise it commits.
     */
    public static void saveValue(String key, Object value, boolean async, SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        if (async) {
            editor.apply();
        } else {
            editor.commit();
        }
    }
}

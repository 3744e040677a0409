/*
 * Keeps one shared SharedPreferences handle for the private "appData" file, which initPreferences
 * opens and putBoolean uses to store flags.
 */
package com.selnotor.simple.notepad.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class SecurePreferences {

    public static SharedPreferences preferences;

    public static void initPreferences(Context context) {
        if (context != null) {
            preferences = context.getSharedPreferences("appData", Context.MODE_PRIVATE);
        }
    }


    public static void putBoolean(Context context, String key, boolean value) {
        // A call before initPreferences opens the file first, so the value is still written.
        if (preferences == null) {
            initPreferences(context);
        }
        if (preferences != null) {
            SharedPreferences.Editor spr = preferences.edit();
            spr.putBoolean(key, value);
            // apply makes the value visible in memory at once and writes it to disk in the
            // background.
            spr.apply();
        }
    }
}

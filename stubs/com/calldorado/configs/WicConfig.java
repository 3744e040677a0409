/*
 * Reads these overlay settings once, from cdo_config_wic, when constructed; the change callback is
 * empty, so later preference edits never reach the fields.
 */
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's in-call overlay (WIC) settings (not in the tree).
public class WicConfig extends ConfigBase {

    public boolean lastLocationSetFromWic;
    public boolean skipLastWicLocation;
    public int badgeX;
    public int badgeY;
    public int lastWicLocation;
    public boolean hasDefaultPosition;
    public int positionY;

    public WicConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_wic", Context.MODE_PRIVATE);
        lastLocationSetFromWic = preferences.getBoolean("lastLocationSetFromWic", false);
        skipLastWicLocation = preferences.getBoolean("skipLastWicLocation", false);
        badgeX = preferences.getInt("badgeX", 0);
        badgeY = preferences.getInt("badgeY", 0);
        lastWicLocation = preferences.getInt("lastWicLocation", 0);
        hasDefaultPosition = preferences.getBoolean("hasDefaultPosition", true);
        positionY = preferences.getInt("positionY", 0);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's host-app settings (not in the tree).
public class AppConfig extends ConfigBase {

    public long lastCallCommitted;

    public AppConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_app", Context.MODE_PRIVATE);
        lastCallCommitted = preferences.getLong("lastCallCommited", 0);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

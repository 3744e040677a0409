package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's after-call screen settings (not in the tree).
public class AftercallConfig extends ConfigBase {

    public long lastKnownAftercallTime;

    public AftercallConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_aftercall", Context.MODE_PRIVATE);
        lastKnownAftercallTime = preferences.getLong("lastKnownAftercallTime", 0);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's call-blocking settings (not in the tree).
public class BlockConfig extends ConfigBase {

    public boolean blockActivated;
    /** 0 off, 1 only while blockActivated, 2 silent blocking always; no server sends one, so 1. */
    public int blockingMode;

    public BlockConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_block", Context.MODE_PRIVATE);
        blockActivated = preferences.getBoolean("blockActivated", false);
        blockingMode = preferences.getInt("blockingMode", 1);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

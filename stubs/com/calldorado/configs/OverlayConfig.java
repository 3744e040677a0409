package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's draw-over-apps permission settings (not in the tree).
public class OverlayConfig extends ConfigBase {

    public boolean firstTimeOverlayDialog;

    public OverlayConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_overlay", Context.MODE_PRIVATE);
        firstTimeOverlayDialog = preferences.getBoolean("isFirstTimeOverlayDialog", true);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

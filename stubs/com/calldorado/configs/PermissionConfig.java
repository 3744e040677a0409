package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's permission request settings (not in the tree).
public class PermissionConfig extends ConfigBase {

    public boolean wicPermissionDeniedBefore;
    /** The permission screen is asking for a permission. */
    public boolean asking;

    public PermissionConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_permission", Context.MODE_PRIVATE);
        wicPermissionDeniedBefore = preferences.getBoolean("cfgWicPermissionDeniedBefore", false);
        asking = preferences.getBoolean("permissionAsking", false);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    public final void f(boolean asking) {
        this.asking = asking;
        save("permissionAsking", asking, true, false);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

// Stand-in for the Calldorado SDK's support settings (CalldoradoApplication.configs.getSupportConfig()).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class SupportConfig extends ConfigBase {
    public boolean supportEmailEnabled;

    public SupportConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_support", Context.MODE_PRIVATE);
        supportEmailEnabled = preferences.getBoolean("supportEmailEnabled", false);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

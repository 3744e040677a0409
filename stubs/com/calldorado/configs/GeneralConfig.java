// Stand-in for the Calldorado SDK's general settings (CalldoradoApplication.configs.getGeneralConfig()).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class GeneralConfig extends ConfigBase {
    /** Stats rows one send takes when the server set no "sendStatsLimit". */
    public int defaultSendStatsLimit = 100;
    /** Conditions the user must have accepted before Tenjin runs. */
    public String defaultTenjinConditions = "EULA,PRIVACY_POLICY";
    public boolean umlautEnabled;
    /** Whether the SDK talks to the staging servers. */
    public boolean staging;

    public GeneralConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_general", Context.MODE_PRIVATE);
        umlautEnabled = preferences.getBoolean("umlautEnabled", false);
        staging = preferences.getBoolean("staging", false);
    }

    public final void putBoolean(String key, boolean value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    public final void putString(String key, String value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    /** Whether the settings from the server are current. */
    public final void setConfigUpdated(boolean updated) {
        saveValue("configUpdated", updated, true, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

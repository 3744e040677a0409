// Stand-in for the Calldorado SDK's ad loading settings (CalldoradoApplication.configs.getLoadSettings()).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class LoadSettings extends ConfigBase {
    /** 4 loads ads all the time (at the set intervals); any other value loads them when a call comes. */
    public int loadMode;
    /** The network that filled the last open-bidding ad, if any. */
    public String adNetwork;

    public LoadSettings(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_load", Context.MODE_PRIVATE);
        loadMode = preferences.getInt("loadMode", 0);
        adNetwork = preferences.getString("adNetwork", null);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

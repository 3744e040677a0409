// Stand-in for the Calldorado SDK's general settings (CalldoradoApplication.configs.getGeneralConfig()).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class GeneralConfig extends ConfigBase {
    /** Stats rows one send takes when the server set no "sendStatsLimit". */
    public int defaultSendStatsLimit = 100;

    public GeneralConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_general", Context.MODE_PRIVATE);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

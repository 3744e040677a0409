// Stand-in for the Calldorado SDK's stats counters (CalldoradoApplication.configs.getStatsConfig()).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class StatsConfig extends ConfigBase {

    public StatsConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

// Stands in for the Calldorado SDK's caller-ID switch (not in the tree): with caller ID off the
// overlay shows the host app's own texts.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class CallerIdConfig extends ConfigBase {
    public final boolean callerIdEnabled;

    public CallerIdConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_caller_id", Context.MODE_PRIVATE);
        callerIdEnabled = preferences.getBoolean("callerIdEnabled", true);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

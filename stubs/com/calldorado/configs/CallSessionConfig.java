package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's per-call session settings (not in the tree).
public class CallSessionConfig extends ConfigBase {

    /** -1 holds the after-call screen back until an SMS is sent. */
    public int waitForSms;
    public boolean acAfterSearchFromWic;

    public CallSessionConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_call_session", Context.MODE_PRIVATE);
        waitForSms = preferences.getInt("willWaitForSms", 0);
        acAfterSearchFromWic = preferences.getBoolean("acAfterSearchFromWic", false);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

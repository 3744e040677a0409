package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's after-call screen settings (not in the tree).
public class AftercallConfig extends ConfigBase {

    public long lastKnownAftercallTime;
    /** Whether the user accepted the EULA on the after-call screen, and the EULA prompt's state: 1 while it is shown unanswered (the callers' shrunk names). */
    public boolean E;
    public int F;

    public AftercallConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_aftercall", Context.MODE_PRIVATE);
        lastKnownAftercallTime = preferences.getLong("lastKnownAftercallTime", 0);
        E = preferences.getBoolean("eulaAccepted", false);
        F = preferences.getInt("eulaPromptState", 0);
    }

    /** Sets and stores the EULA prompt's state (the callers' shrunk name). */
    public final void i(int state) {
        F = state;
        save("eulaPromptState", state, true, false);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

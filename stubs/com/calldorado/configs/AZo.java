// Stands in for the Calldorado SDK's opt-in settings (not in the tree; callers use its shrunk names):
// whether the user opted in, under either consent regime.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class AZo extends ConfigBase {
    /** Opted in (the older regime). */
    public boolean optinAccepted;
    /** When the user last left the EULA prompt unanswered (the callers' shrunk name). */
    public long v;
    /** When the terms card was last shown (the callers' shrunk name). */
    public long u;

    public AZo(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_optin", Context.MODE_PRIVATE);
        optinAccepted = preferences.getBoolean("optinAccepted", false);
        v = preferences.getLong("eulaPromptIgnoredTime", 0);
        u = preferences.getLong("promptedForEulaTime", 0);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    /** Opted in (the newer regime). */
    public final boolean isOptinAcceptedNew() {
        return preferences.getBoolean("optinAcceptedNew", false);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

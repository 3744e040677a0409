// Stand-in for the Calldorado SDK's debug settings (CalldoradoApplication.configs.getDebugConfig()).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class DebugConfig extends ConfigBase {
    public boolean haltStats;
    public boolean showSentNotifications;
    public boolean bypassStatTimeLimit;
    public boolean demoMode;
    public boolean delayedResponse;
    /** The server's last full reply (shrunk name, as the Server tab reads it); no server is reachable, so none. */
    public String G;
    /** The ad load timeout set on the debug Ads tab (shrunk name, as the SDK's callers read it). */
    public Long p;
    /** All interstitial requests so far (shrunk name, as InterstitialController counts them). */
    public int B;
    /** Debug mode, switched by tapping the settings screen (shrunk name, as its callers set it). */
    public boolean d;

    public DebugConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE);
        haltStats = preferences.getBoolean("haltStats", false);
        showSentNotifications = preferences.getBoolean("showSentNotifications", false);
        bypassStatTimeLimit = preferences.getBoolean("bypassStatTimeLimit", false);
        demoMode = preferences.getBoolean("demoMode", false);
        delayedResponse = preferences.getBoolean("delayedResponse", false);
        p = preferences.getLong("debugAdTimeout", 0);
        B = preferences.getInt("totalInterstitialControllerRequestCounter", 0);
        d = preferences.getBoolean("cfgQWCB", false);
    }

    /** Whether the debug settings are switched on (shrunk name, as the SDK's callers call it). */
    public final boolean e() {
        return d;
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

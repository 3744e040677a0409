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
    /** The server's last full reply; no server is reachable, so none. */
    public String lastServerReply;
    /** The ad load timeout set on the debug Ads tab. */
    public Long debugAdTimeout;
    /** All interstitial requests so far. */
    public int interstitialRequestCount;
    /** Debug mode, switched by tapping the settings screen. */
    public boolean debugMode;

    public DebugConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE);
        haltStats = preferences.getBoolean("haltStats", false);
        showSentNotifications = preferences.getBoolean("showSentNotifications", false);
        bypassStatTimeLimit = preferences.getBoolean("bypassStatTimeLimit", false);
        demoMode = preferences.getBoolean("demoMode", false);
        delayedResponse = preferences.getBoolean("delayedResponse", false);
        debugAdTimeout = preferences.getLong("debugAdTimeout", 0);
        interstitialRequestCount = preferences.getInt("totalInterstitialControllerRequestCounter", 0);
        debugMode = preferences.getBoolean("cfgQWCB", false);
    }

    /** Whether the debug settings are switched on. */
    public final boolean isDebugMode() {
        return debugMode;
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the Calldorado SDK's ad settings (not in the tree).
public class AdConfig extends ConfigBase {

    /** 3 never preloads. */
    public int adLoadMode;
    /** Facebook native ad layout (0-4) and click zone (0-6). */
    public int fanLayout;
    public int fanZone;
    /** Whether ad events are kept as custom reports. */
    public boolean customReportingEnabled;
    /** Where the ad load of the current call stands (0 none yet). */
    public int status;
    /** Whether the waterfall sprint runs. */
    public boolean waterfallSprintEnabled;
    private final boolean preloadEnabled;

    public AdConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_ad", Context.MODE_PRIVATE);
        adLoadMode = preferences.getInt("adLoadMode", 0);
        fanLayout = preferences.getInt("fanLayout", 0);
        fanZone = preferences.getInt("fanZone", 0);
        customReportingEnabled = preferences.getBoolean("customReportingEnabled", false);
        preloadEnabled = preferences.getBoolean("preloadEnabled", true);
        waterfallSprintEnabled = preferences.getBoolean("waterfallSprintEnabled", false);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    /** Whether ads show: not for premium users (the callers' shrunk name). */
    public final boolean h() {
        return !preferences.getBoolean("isPremium", false);
    }

    public final boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

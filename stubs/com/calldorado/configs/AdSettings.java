// Stand-in for the Calldorado SDK's ad counters and ad debug settings (CalldoradoApplication.configs.getAdSettings()).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class AdSettings extends ConfigBase {
    public boolean adDebugCards;
    public int interstitialControllerRequests;
    public int interstitialDfpRequests;
    public int interstitialFailed;
    public int timeouts;
    public int interstitialsShown;
    /** Milliseconds an ad request waits; 0 is the default. */
    public long adRequestDelay;

    public AdSettings(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_ad_settings", Context.MODE_PRIVATE);
        adDebugCards = preferences.getBoolean("adDebugCards", false);
        interstitialControllerRequests = preferences.getInt("totalInterstitialControllerRequestCounter", 0);
        interstitialDfpRequests = preferences.getInt("totalInterstitialDFPRequestCounter", 0);
        interstitialFailed = preferences.getInt("totalInterstitialFailed", 0);
        timeouts = preferences.getInt("totalTimeouts", 0);
        interstitialsShown = preferences.getInt("totalInterstitialsShown", 0);
        adRequestDelay = preferences.getLong("adRequestDelay", 0);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

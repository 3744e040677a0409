package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.NoShowList;

// Stands in for the Calldorado SDK's settings for calls that get no after-call screen (not in the
// tree).
public class NoShowConfig extends ConfigBase {

    public final Object lock = new Object();
    public boolean preventAcIfBlocked;
    public NoShowList cachedNoShowList;
    /** The weather service key the SDK ships with; a key in the preferences ("weatherAPIKey") wins. None here. */
    public String K;
    /** When the favourite-caller card was last shown, how often it was shown, and whether it rests. */
    public long favouriteTimestamp;
    public int favouriteCount;
    public boolean favouriteTimeout;
    /** Whether the card list gets ad cards, whether cards show their ad's AdChoices and close views, and the card type bound last (the callers' shrunk names). */
    public boolean G;
    public boolean m;
    public int q;
    /** Whether the user accepted the EULA on the after-call screen, and the EULA prompt's state: 1 while it is shown unanswered (the callers' shrunk names). */
    public boolean E;
    public int F;

    public NoShowConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_noshow", Context.MODE_PRIVATE);
        preventAcIfBlocked = preferences.getBoolean("preventAcIfBlocked", false);
        favouriteTimestamp = preferences.getLong("favouriteTimestamp", 0);
        favouriteCount = preferences.getInt("favouriteCount", 0);
        favouriteTimeout = preferences.getBoolean("favoriteTimeout", false);
        G = preferences.getBoolean("cardAdsEnabled", false);
        m = preferences.getBoolean("cardAdControls", false);
        q = preferences.getInt("cardType", 0);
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

// Stands in for the Calldorado SDK's look-and-search settings of the overlay (not in the tree).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.search.Search;

public class AdvancedConfig extends ConfigBase {
    private final SearchConfig searchConfig;
    public final boolean customThemeEnabled;
    /** Dark mode, switched on the settings screen. */
    public boolean darkModeUI;

    public AdvancedConfig(Context context, SearchConfig searchConfig) {
        super(context);
        this.searchConfig = searchConfig;
        preferences = context.getSharedPreferences("cdo_config_advanced", Context.MODE_PRIVATE);
        customThemeEnabled = preferences.getBoolean("customThemeEnabled", false);
        darkModeUI = preferences.getBoolean("darkModeUI", false);
    }

    public final boolean isDarkMode() {
        return darkModeUI;
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    /** The current call's search. */
    public final Search search() {
        return searchConfig.getSearch();
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.search.Search;

import unnamed.DebugLog;

// Stands in for the Calldorado SDK's caller-search settings and the search result of the current
// call (not in the tree).
public class SearchConfig extends ConfigBase {

    public String statsLogFilter;
    public long completedCallTimeMs;
    public int minEventCallLengthSec;
    private Search search;

    public SearchConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_search", Context.MODE_PRIVATE);
        statsLogFilter = preferences.getString("statsLogFilter", null);
        completedCallTimeMs = preferences.getLong("completedCallTimeMs", 10000);
        minEventCallLengthSec = preferences.getInt("minEventCallLengthSec", 20);
    }

    public final Search getSearch() {
        return search;
    }

    public final void setSearch(Search search, String from) {
        DebugLog.debug("SearchConfig", "setSearch from " + from);
        this.search = search;
        // Tells those listening on these settings (the in-call overlay) that the search changed.
        preferences.edit().putLong("search", System.currentTimeMillis()).apply();
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

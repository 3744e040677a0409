/*
 * Loads feature settings for call blocking, weather, news, facts and pager layout from the
 * "cdo_config_features" shared preferences into public fields, each with a default for a missing
 * key. The constructor reads every value, then starts a ConfigSyncThread on this instance. The two
 * setters update a field and write it back through saveSetting, which passes the key and value to
 * ConfigBase.saveValue with this editor's preferences. toString dumps the fields as one "label =
 * value" line each, labelled mostly by preference key.
 */
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;


public class ConfigEditor extends ConfigBase {

    public JSONArray jsonItems;

    public boolean blockingActivated = false;
    /**
     * Field initializers such as this 0 run before the constructor body, so they act as the
     * defaults passed to getInt and getBoolean below when a key is absent.
     */
    public int ringerVolume = 0;
    public boolean commonSpammersBlocked = false,
            hiddenNumbersBlocked = false,
            internationalNumbersBlocked = false,
            hangupBlockType = true,
            callScreeningBlocking = false;
    /**
     * Stays null unless "ownCountryPrefix" is stored, because this null is also the default passed
     * to getString.
     */
    public String ownCountryPrefix = null;
    public String hostAppBlockActivity = null;
    public boolean whiteBlacklistBlocking = false;
    public int whitelistActiveProfile = 0;

    public boolean showHeaderView = true;
    public boolean showActionBar = false, showNoResult = false;

    public long newsTimestamp = 0;
    public int newsPointer = 0;
    public String weatherUnit;
    /**
     * weatherCache, weatherCacheLast and factsCache are final and set only in the constructor, so
     * this instance keeps the values read at construction.
     */
    public final String weatherCache;


    public final long weatherCacheLast;

    /**
     * Unlike weatherCacheLast, this can change after construction through setWeatherCacheTime,
     * which also persists it.
     */
    public long weatherCacheTime;

    public int serverBlockControl;
    public boolean blockIsMuteEnabled;
    public String weatherLocation;
    public final String factsCache;
    public String howToBlock;
    public boolean willBlockHidden;
    public boolean willBlockInternationals;
    public String countryListForHistoryFact;

    public final boolean blockAllButWhitelist;
    public final boolean blockAllButContacts;


    public String aftercallPagerItems, wicPagerItems;
    public final String defaultTab;

    public ConfigEditor(Context context) {
        super(context);
        // Assigned after super(context), so it replaces any preferences ConfigBase set up; every
        // read below and every saveSetting call uses this file.
        preferences = context.getSharedPreferences("cdo_config_features", Context.MODE_PRIVATE);
        // A missing key gives "C".
        weatherUnit = preferences.getString("weatherUnit", "C");
        weatherCache = preferences.getString("weatherCache", "");
        weatherCacheLast = preferences.getLong("weatherCacheLast", 0);
        weatherCacheTime = preferences.getLong("weatherCacheTime", 0);
        newsTimestamp = preferences.getLong("newsTimestamp", 0);
        newsPointer = preferences.getInt("newsPointer", 0);


        blockingActivated = preferences.getBoolean("isBlockingActivated", false);
        callScreeningBlocking = preferences.getBoolean("isCallScreeningBlockingActivated", false);
        hostAppBlockActivity = preferences.getString("hostAppBlockActivity", null);
        // The field's own value, 0 from its initializer, is the default here; the call-blocker
        // flags, ownCountryPrefix, whiteBlacklistBlocking and whitelistActiveProfile below follow
        // the same pattern.
        ringerVolume = preferences.getInt("ringerVolume", ringerVolume);
        // When unset, serverBlockControl defaults to 1 and blockIsMuteEnabled to true.
        serverBlockControl = preferences.getInt("serverBlockControl", 1);
        blockIsMuteEnabled = preferences.getBoolean("blockIsMuteEnabled", true);

        weatherLocation = preferences.getString("weatherLocation", "");

        factsCache = preferences.getString("factsCache", "");
        howToBlock = preferences.getString("howToBlock", "HangUp");
        willBlockHidden = preferences.getBoolean("willBlockHidden", false);
        willBlockInternationals = preferences.getBoolean("willBlockInternationals", false);
        // The key spells "for" in lower case, unlike the field name, and toString prints this key
        // spelling as the label.
        countryListForHistoryFact = preferences.getString("countryListforHistoryFact", "");

        commonSpammersBlocked = preferences.getBoolean("callBlockerCommonSpammers", commonSpammersBlocked);
        hiddenNumbersBlocked = preferences.getBoolean("callBlockerHiddenNumbers", hiddenNumbersBlocked);
        internationalNumbersBlocked = preferences.getBoolean("callBlockerInternationalNumbers",
                internationalNumbersBlocked);
        hangupBlockType = preferences.getBoolean("blockTypeHangup", hangupBlockType);
        ownCountryPrefix = preferences.getString("ownCountryPrefix", ownCountryPrefix);
        whiteBlacklistBlocking = preferences.getBoolean("whiteBlacklistBlockingActivated",
                whiteBlacklistBlocking);
        whitelistActiveProfile = preferences.getInt("whitelistActiveProfile", whitelistActiveProfile);

        blockAllButWhitelist = preferences.getBoolean("blockAllButWhitelistActivated", false);
        blockAllButContacts = preferences.getBoolean("blockAllButContactsAndWhitelistActivated", false);

        showHeaderView = preferences.getBoolean("showHeaderView", true);
        showActionBar = preferences.getBoolean("showActionBar", false);
        showNoResult = preferences.getBoolean("showNoResult", false);

        // Comma-separated lists; with nothing stored, the aftercall pager gets six items with
        // "native" twice, and the WIC pager gets six other items.
        aftercallPagerItems = preferences.getString("aftercallPagerItems", "native,cards,sms,native,reminder,more");
        wicPagerItems = preferences.getString("wicPagerItems", "calendarlauncher,sms,native,reminder,mutemic,muteringtone");
        defaultTab = preferences.getString("defaultTab", "");

        // Started last, after every field is assigned; Thread.start makes all of those writes
        // visible to the new thread, which would not hold for fields assigned after an earlier
        // start.
        ConfigSyncThread sync = new ConfigSyncThread(this);
        sync.start();
    }


    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {

    }

    public final String getWeatherLocation() {
        return weatherLocation;
    }

    /**
     * The in-memory copy is updated before saving, so reads through this object see the new time
     * straight away.
     */
    public final void setWeatherCacheTime(long weatherCacheTime) {
        this.weatherCacheTime = weatherCacheTime;
        saveSetting("weatherCacheTime", weatherCacheTime, true, false);
    }

    /**
     * Writes go to the same "cdo_config_features" preferences the constructor read from.
     */
    public final void saveSetting(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        ConfigBase.saveValue(key, value, true, preferences);
    }

    /**
     * Persisted under "weatherUnit", the key the constructor reads, so the next ConfigEditor
     * starts with this unit.
     */
    public final void setWeatherUnit(String str) {
        this.weatherUnit = str;
        saveSetting("weatherUnit", str, true, false);
    }

    /**
     * Finishes line with value, moves it with the separator into builder and hands back a new line
     * holding the next label (the job of unnamed/CommonUtils.appendAndSwap*, which cannot be built).
     */
    private static StringBuilder appendAndSwap(StringBuilder line, Object value, StringBuilder builder, String separator, String next) {
        // Example: line "ringerVolume = " with value 0 adds "ringerVolume = 0\n" to builder and
        // returns a new line holding "serverBlockControl = "; a null value is appended as "null".
        builder.append(line.append(value).toString()).append(separator);
        return new StringBuilder(next);
    }

    @Override
    public final String toString() {
        // With no keys stored, the output begins "isBlockingActivated =
        // false\nhostAppBlockActivity = null\nringerVolume = 0\n".
        StringBuilder builder = new StringBuilder();

        // Each helper finishes the current line with its value, moves it with the separator into builder
        // and hands back a new line holding the next label.
        StringBuilder line = appendAndSwap(new StringBuilder("isBlockingActivated = "),
                blockingActivated, builder, "\n", "hostAppBlockActivity = ");
        line = appendAndSwap(line, hostAppBlockActivity, builder, "\n", "ringerVolume = ");
        line = appendAndSwap(line, ringerVolume, builder, "\n", "serverBlockControl = ");
        line = appendAndSwap(line, serverBlockControl, builder, "\n", "blockIsMuteEnabled = ");
        line = appendAndSwap(line, blockIsMuteEnabled, builder, "\n", "weatherLocation = ");

        line = appendAndSwap(line, weatherLocation, builder, "\n", "factsCache = ");

        line = appendAndSwap(line, factsCache, builder, "\n", "howToBlock = ");

        line = appendAndSwap(line, howToBlock, builder, "\n", "willBlockHidden = ");
        line = appendAndSwap(line, willBlockHidden, builder, "\n", "willBlockInternationals = ");
        line = appendAndSwap(line, willBlockInternationals, builder, "\n",
                "countryListforHistoryFact = ");
        line = appendAndSwap(line, countryListForHistoryFact, builder, "\n",
                "callBlockerCommonSpammers = ");

        // Labels follow the preference keys, not the field names: commonSpammersBlocked prints as
        // callBlockerCommonSpammers, and blockAllButContacts as
        // blockAllButContactsAndWhitelistActivated.
        line = appendAndSwap(line, commonSpammersBlocked, builder, "\n",
                "callBlockerHiddenNumbers = ");
        line = appendAndSwap(line, hiddenNumbersBlocked, builder, "\n",
                "callBlockerInternationalNumbers = ");
        line = appendAndSwap(line, internationalNumbersBlocked, builder, "\n",
                "blockTypeHangup = ");
        line = appendAndSwap(line, hangupBlockType, builder, "\n", "ownCountryPrefix = ");
        line = appendAndSwap(line, ownCountryPrefix, builder, "\n",
                "whiteBlacklistBlockingActivated = ");
        line = appendAndSwap(line, whiteBlacklistBlocking, builder, "\n",
                "whitelistActiveProfile = ");
        line = appendAndSwap(line, whitelistActiveProfile, builder, "\n",
                "blockAllButWhitelistActivated = ");
        line = appendAndSwap(line, blockAllButWhitelist, builder, "\n",
                "blockAllButContactsAndWhitelistActivated = ");
        line = appendAndSwap(line, blockAllButContacts, builder, "\n", "showHeaderView = ");

        line = appendAndSwap(line, showHeaderView, builder, "\n", "showActionBar = ");
        line = appendAndSwap(line, showActionBar, builder, "\n", "showNoResult = ");
        line = appendAndSwap(line, showNoResult, builder, "\n", "aftercallPagerItems = ");
        line = appendAndSwap(line, aftercallPagerItems, builder, "\n", "wicPagerItems = ");
        line = appendAndSwap(line, wicPagerItems, builder, "\n", "defaultTab = ");
        line = appendAndSwap(line, defaultTab, builder, "\n", "weatherUnit = ");

        line = appendAndSwap(line, weatherUnit, builder, "\n", "weatherCache = ");
        line = appendAndSwap(line, weatherCache, builder, "\n", "weatherCacheLast = ");
        // The chain ends here: weatherCacheLast completes the last swapped line, so no new label
        // is needed.
        builder.append(line.append(weatherCacheLast).toString()).append("\n");
        // The last three lines are built directly; newsTimestamp is labelled "newsTimeStamp",
        // which differs from its key.
        builder.append("weatherCacheTime = " + weatherCacheTime).append("\n");
        builder.append("newsTimeStamp = " + newsTimestamp).append("\n");
        builder.append("newsPointer = " + newsPointer).append("\n");

        // Every line, including the last, ends with "\n".
        return builder.toString();
    }
}

package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import unnamed.CommonUtils;

/**
 * Settings backed by the cdo_config_features preferences file, loaded once in the constructor.
 */
public class ConfigEditor extends ConfigBase {

    public JSONArray jsonItems;

    public boolean blockingActivated = false;
    public int ringerVolume = 0;
    public boolean commonSpammersBlocked = false,
            hiddenNumbersBlocked = false,
            internationalNumbersBlocked = false,
            hangupBlockType = true,
            callScreeningBlocking = false;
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
     * Final fields are read only in the constructor; later preference writes do not update them.
     */
    public final String weatherCache;


    public final long weatherCacheLast;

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
        // Every read below uses this private file; keys elsewhere in the app must match these
        // spellings.
        preferences = context.getSharedPreferences("cdo_config_features", Context.MODE_PRIVATE);
        // Defaults to "C" when the key has never been written.
        weatherUnit = preferences.getString("weatherUnit", "C");
        weatherCache = preferences.getString("weatherCache", "");
        weatherCacheLast = preferences.getLong("weatherCacheLast", 0);
        weatherCacheTime = preferences.getLong("weatherCacheTime", 0);
        newsTimestamp = preferences.getLong("newsTimestamp", 0);
        newsPointer = preferences.getInt("newsPointer", 0);


        blockingActivated = preferences.getBoolean("isBlockingActivated", false);
        callScreeningBlocking = preferences.getBoolean("isCallScreeningBlockingActivated", false);
        hostAppBlockActivity = preferences.getString("hostAppBlockActivity", null);
        // Passing the field as default keeps the initializer value, here 0, when the key is
        // absent.
        ringerVolume = preferences.getInt("ringerVolume", ringerVolume);
        // Defaults to 1, unlike most integer settings here, which default to 0.
        serverBlockControl = preferences.getInt("serverBlockControl", 1);
        // Defaults to true, so muting is on until explicitly stored as false.
        blockIsMuteEnabled = preferences.getBoolean("blockIsMuteEnabled", true);

        weatherLocation = preferences.getString("weatherLocation", "");

        factsCache = preferences.getString("factsCache", "");
        // Defaults to "HangUp" when unset.
        howToBlock = preferences.getString("howToBlock", "HangUp");
        willBlockHidden = preferences.getBoolean("willBlockHidden", false);
        willBlockInternationals = preferences.getBoolean("willBlockInternationals", false);
        // The key spells "forHistoryFact" with a lowercase f; the field name differs.
        countryListForHistoryFact = preferences.getString("countryListforHistoryFact", "");

        // Each of these reads falls back to the field's initializer, so changing an initializer
        // changes the default.
        commonSpammersBlocked = preferences.getBoolean("callBlockerCommonSpammers", commonSpammersBlocked);
        hiddenNumbersBlocked = preferences.getBoolean("callBlockerHiddenNumbers", hiddenNumbersBlocked);
        internationalNumbersBlocked = preferences.getBoolean("callBlockerInternationalNumbers",
                internationalNumbersBlocked);
        hangupBlockType = preferences.getBoolean("blockTypeHangup", hangupBlockType);
        // May stay null when the key is absent, since the initializer is null.
        ownCountryPrefix = preferences.getString("ownCountryPrefix", ownCountryPrefix);
        whiteBlacklistBlocking = preferences.getBoolean("whiteBlacklistBlockingActivated",
                whiteBlacklistBlocking);
        whitelistActiveProfile = preferences.getInt("whitelistActiveProfile", whitelistActiveProfile);

        blockAllButWhitelist = preferences.getBoolean("blockAllButWhitelistActivated", false);
        blockAllButContacts = preferences.getBoolean("blockAllButContactsAndWhitelistActivated", false);

        showHeaderView = preferences.getBoolean("showHeaderView", true);
        showActionBar = preferences.getBoolean("showActionBar", false);
        showNoResult = preferences.getBoolean("showNoResult", false);

        // Comma-separated order of aftercall pager items; "native" appears twice by default.
        aftercallPagerItems = preferences.getString("aftercallPagerItems", "native,cards,sms,native,reminder,more");
        // Comma-separated order of pager items for the wic view when unset.
        wicPagerItems = preferences.getString("wicPagerItems", "calendarlauncher,sms,native,reminder,mutemic,muteringtone");
        // An empty string is the default when no tab is stored.
        defaultTab = preferences.getString("defaultTab", "");

        // Started last so the thread runs after every field above has been loaded.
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
     * Updates the in-memory value before writing it, so readers see it before the write completes.
     */
    public final void setWeatherCacheTime(long weatherCacheTime) {
        this.weatherCacheTime = weatherCacheTime;
        saveSetting("weatherCacheTime", weatherCacheTime, true, false);
    }

    public final void saveSetting(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        // Stores through ConfigBase.saveValue into this object's preferences file.
        ConfigBase.saveValue(key, value, true, preferences);
    }

    public final void setWeatherUnit(String str) {
        // In-memory value changes first; the stored copy follows through saveSetting.
        this.weatherUnit = str;
        saveSetting("weatherUnit", str, true, false);
    }

    /**
     * Lists settings one per line under their preference key names, not field names.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        // Each helper finishes the current line with its value, moves it with the separator into builder
        // and hands back a new line holding the next label.
        StringBuilder line = CommonUtils.appendAndSwapBool(new StringBuilder("isBlockingActivated = "),
                blockingActivated, builder, "\n", "hostAppBlockActivity = ");
        // The last argument of each call labels the value passed to the next call, so reordering
        // lines means moving labels with them.
        line = CommonUtils.appendAndSwapString(line, hostAppBlockActivity, builder, "\n", "ringerVolume = ");
        line = CommonUtils.appendAndSwap(line, ringerVolume, builder, "\n", "serverBlockControl = ");
        line = CommonUtils.appendAndSwap(line, serverBlockControl, builder, "\n", "blockIsMuteEnabled = ");
        line = CommonUtils.appendAndSwapBool(line, blockIsMuteEnabled, builder, "\n", "weatherLocation = ");

        line = CommonUtils.appendAndSwapString(line, weatherLocation, builder, "\n", "factsCache = ");

        line = CommonUtils.appendAndSwapString(line, factsCache, builder, "\n", "howToBlock = ");

        line = CommonUtils.appendAndSwapString(line, howToBlock, builder, "\n", "willBlockHidden = ");
        line = CommonUtils.appendAndSwapBool(line, willBlockHidden, builder, "\n", "willBlockInternationals = ");
        line = CommonUtils.appendAndSwapBool(line, willBlockInternationals, builder, "\n",
                "countryListforHistoryFact = ");
        line = CommonUtils.appendAndSwapString(line, countryListForHistoryFact, builder, "\n",
                "callBlockerCommonSpammers = ");

        line = CommonUtils.appendAndSwapBool(line, commonSpammersBlocked, builder, "\n",
                "callBlockerHiddenNumbers = ");
        line = CommonUtils.appendAndSwapBool(line, hiddenNumbersBlocked, builder, "\n",
                "callBlockerInternationalNumbers = ");
        line = CommonUtils.appendAndSwapBool(line, internationalNumbersBlocked, builder, "\n",
                "blockTypeHangup = ");
        line = CommonUtils.appendAndSwapBool(line, hangupBlockType, builder, "\n", "ownCountryPrefix = ");
        line = CommonUtils.appendAndSwapString(line, ownCountryPrefix, builder, "\n",
                "whiteBlacklistBlockingActivated = ");
        line = CommonUtils.appendAndSwapBool(line, whiteBlacklistBlocking, builder, "\n",
                "whitelistActiveProfile = ");
        line = CommonUtils.appendAndSwap(line, whitelistActiveProfile, builder, "\n",
                "blockAllButWhitelistActivated = ");
        line = CommonUtils.appendAndSwapBool(line, blockAllButWhitelist, builder, "\n",
                "blockAllButContactsAndWhitelistActivated = ");
        line = CommonUtils.appendAndSwapBool(line, blockAllButContacts, builder, "\n", "showHeaderView = ");

        line = CommonUtils.appendAndSwapBool(line, showHeaderView, builder, "\n", "showActionBar = ");
        line = CommonUtils.appendAndSwapBool(line, showActionBar, builder, "\n", "showNoResult = ");
        line = CommonUtils.appendAndSwapBool(line, showNoResult, builder, "\n", "aftercallPagerItems = ");
        line = CommonUtils.appendAndSwapString(line, aftercallPagerItems, builder, "\n", "wicPagerItems = ");
        line = CommonUtils.appendAndSwapString(line, wicPagerItems, builder, "\n", "defaultTab = ");
        line = CommonUtils.appendAndSwapString(line, defaultTab, builder, "\n", "weatherUnit = ");

        line = CommonUtils.appendAndSwapString(line, weatherUnit, builder, "\n", "weatherCache = ");
        line = CommonUtils.appendAndSwapString(line, weatherCache, builder, "\n", "weatherCacheLast = ");
        // Closes the helper chain; the remaining lines are appended directly.
        builder.append(line.append(weatherCacheLast).toString()).append("\n");
        builder.append("weatherCacheTime = " + weatherCacheTime).append("\n");
        builder.append("newsTimeStamp = " + newsTimestamp).append("\n");
        builder.append("newsPointer = " + newsPointer).append("\n");

        return builder.toString();
    }
}

// Stand-in for the Calldorado SDK's client settings (CalldoradoApplication.configs.getClientConfig()).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class ClientConfig extends ConfigBase {
    /** Whether the user allowed the sale of their data; until they do, it is not allowed. */
    public boolean dataSaleAllowed;

    public boolean badgeEnabled;
    public boolean firebaseEventsEnabled;
    public boolean winBackRun;
    public boolean initialRun;
    public int versionCode;
    public long updateTimestamp;
    public String winBackLock;
    public int lastAftercallDayNumber;
    public boolean adClickLimitReached;
    public int adClicksToday;
    public boolean sendFirstCallAfterUpgradeStat;
    public boolean sdkInitialized;
    public boolean handshakeDone;
    /** Last daily-active, monthly-active, daily-inactive and monthly-inactive report times. */
    public long lastDauTs;
    public long lastMauTs;
    public long lastDiauTs;
    public long lastMiauTs;
    public boolean searchBypassed;
    /** The black-and-white theme. */
    public boolean blackAndWhiteTheme;
    /** When the news were last fetched, and how many minutes they stay fresh. */
    public long newsLastUpdate;
    public int newsRefreshMinutes;
    /** Device ids from white-label partner apps are taken too. */
    public boolean acceptWhitelabelId;
    /** The device id shared between the apps that carry the SDK. */
    public String deviceId;
    /** A sync with the server waits for the device id. */
    public boolean resumeSync;
    /** Whether a news article opens in the news sheet rather than in the browser. */
    public boolean showNewsInApp;
    /** Failed stats sends in a row; a send the server takes resets it. */
    public long statsSendFailures;

    public ClientConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE);
        badgeEnabled = preferences.getBoolean("badgeEnabled", false);
        firebaseEventsEnabled = preferences.getBoolean("firebaseEventsEnabled", false);
        winBackRun = preferences.getBoolean("winBackRun", false);
        initialRun = preferences.getBoolean("initialRun", false);
        versionCode = preferences.getInt("versionCode", 0);
        updateTimestamp = preferences.getLong("updateTimestamp", 0);
        winBackLock = preferences.getString("winBackLock", "");
        lastAftercallDayNumber = preferences.getInt("lastAftercallDayNumber", 0);
        adClickLimitReached = preferences.getBoolean("isAdClickLimitReached", false);
        adClicksToday = preferences.getInt("adClicksToday", 0);
        sendFirstCallAfterUpgradeStat = preferences.getBoolean("shouldSendFirstCallAfterUpgradeStat", false);
        sdkInitialized = preferences.getBoolean("sdkIsInitialized", false);
        handshakeDone = preferences.getBoolean("handshakeDone", false);
        lastDauTs = preferences.getLong("lastDauTs", 0);
        lastMauTs = preferences.getLong("lastMauTs", 0);
        lastDiauTs = preferences.getLong("lastDiauTs", 0);
        lastMiauTs = preferences.getLong("lastMiauTs", 0);
        searchBypassed = preferences.getBoolean("bypassSearch", false);
        blackAndWhiteTheme = preferences.getBoolean("blackAndWhiteTheme", false);
        newsLastUpdate = preferences.getLong("newsLastUpdate", 0);
        newsRefreshMinutes = preferences.getInt("newsRefreshMinutes", 30);
        acceptWhitelabelId = preferences.getBoolean("acceptWhitelabelId", false);
        deviceId = preferences.getString("adidString", null);
        resumeSync = preferences.getBoolean("resumeSync", false);
        showNewsInApp = preferences.getBoolean("showNewsInApp", true);
        statsSendFailures = preferences.getLong("statsSendFailures", 0);
    }

    public final void setWinBackActive(boolean active) {
        save("winBackActive", active, true, false);
    }

    public final boolean isWinBackActive() {
        return preferences.getBoolean("winBackActive", false);
    }

    public final void setWinBackRun(boolean run) {
        winBackRun = run;
        save("winBackRun", run, true, false);
    }

    public final void setInitialRun(boolean run) {
        initialRun = run;
        save("initialRun", run, true, false);
    }

    public final void setHandshakeDone(boolean done) {
        handshakeDone = done;
        save("handshakeDone", done, true, false);
    }

    /** Caller id runs unless the user or the server switched it off. */
    public final boolean isActivated() {
        return preferences.getBoolean("cdoActivated", true);
    }

    public final boolean useCustomColors() {
        return preferences.getBoolean("useCustomColors", false);
    }

    /** A search from the host app passes the SDK's own search checks while this is set. */
    public final void setSearchBypassed(boolean bypassed) {
        searchBypassed = bypassed;
        save("bypassSearch", bypassed, true, false);
    }

    /** The device id. */
    public final String getDeviceId() {
        return deviceId;
    }

    public final String getClid() {
        return preferences.getString("clid", null);
    }

    public final void save(String key, Object value, boolean async, boolean sendLocalBroadcast) {
        saveValue(key, value, async, preferences);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}

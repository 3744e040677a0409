// Stand-in for the Calldorado SDK's ad profile: one ad network request in a zone's waterfall.
package com.calldorado.ad.data_models;

import android.content.Context;

import com.calldorado.ad.AdResultSet;

import org.json.JSONObject;

import java.io.Serializable;

public class AdProfileModel implements Serializable {
    public String name;
    /** The ad network ("dfp", "facebook", ...) and its label, the ad unit key and format. */
    public String network;
    public String networkLabel;
    public String key;
    public String adType;
    /** The ad size; a height of -1 is a dynamic height. */
    public int height;
    public int width;
    /** When the last request started and when its ad loaded (0: not yet). */
    public long requestTime;
    public long loadTime;
    public int kbps;
    public AdResultSet.LoadedFrom loadedFrom;
    /** The zone the profile's stats are counted under. */
    public String statsLabel;
    public boolean enabled = true;
    public boolean locked;
    public String status;
    /** Whether the network may be asked for a fill. */
    public boolean fillEnabled = true;
    /** Whether the profile's ad unit is known to be valid (the callers' shrunk name). */
    public boolean k;

    /** A profile as the zone settings store it (shrunk name, as unnamed/AdZone calls it). */
    public static AdProfileModel c(JSONObject json) {
        AdProfileModel model = new AdProfileModel();
        model.name = json.optString("name", null);
        model.network = json.optString("network", "");
        model.key = json.optString("key", null);
        model.adType = json.optString("adType", "");
        model.enabled = json.optBoolean("enabled", true);
        model.locked = json.optBoolean("locked", false);
        return model;
    }

    /** A profile just read from the settings has not been requested yet (shrunk name, as unnamed/AdZone calls it). */
    public void h() {
        status = "NOT_REQUESTED";
    }

    public String getStatus() {
        return status;
    }

    /** Whether the profile takes part in the waterfall; kept per profile in the zone settings. */
    public boolean isActive(Context context) {
        return context.getSharedPreferences("calldorado.banners", 0).getBoolean("active_" + name, true);
    }

    /** Whether the profile runs in test mode; kept per profile in the zone settings. */
    public boolean isTestMode(Context context) {
        return context.getSharedPreferences("calldorado.banners", 0).getBoolean("test_" + name, false);
    }

    @Override
    public String toString() {
        return "AdProfileModel{name='" + name + "', network='" + network + "', key='" + key + "', enabled=" + enabled
                + ", locked=" + locked + ", status=" + status + '}';
    }
}

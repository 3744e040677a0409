// Stand-in for the Calldorado SDK's list of ad zones and its form in the zone settings.
package com.calldorado.ad.data_models;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.AdZone;

public class AdZoneList extends ArrayList<AdZone> {

    /** The zone of this name, or null. */
    public AdZone getZone(String name) {
        for (AdZone zone : this) {
            if (zone.name != null && zone.name.equals(name)) return zone;
        }
        return null;
    }

    /** A null array gives an empty list. */
    public static AdZoneList fromJson(JSONArray zones) {
        AdZoneList list = new AdZoneList();
        for (int i = 0; zones != null && i < zones.length(); i++) {
            JSONObject zone = zones.optJSONObject(i);
            if (zone != null) list.add(AdZone.fromJson(zone));
        }
        return list;
    }

    public static JSONArray toJson(Context context, AdZoneList zones) {
        JSONArray array = new JSONArray();
        try {
            for (AdZone zone : zones) {
                JSONArray profiles = new JSONArray();
                for (AdProfileModel profile : zone.profiles) {
                    profiles.put(new JSONObject().put("name", profile.name).put("network", profile.network).put("key", profile.key)
                            .put("adType", profile.adType).put("enabled", profile.enabled).put("locked", profile.locked));
                }
                array.put(new JSONObject().put("name", zone.name).put("profiles", profiles));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    public void removeZone(String name) {
        removeIf(zone -> name.equals(zone.name));
    }
}

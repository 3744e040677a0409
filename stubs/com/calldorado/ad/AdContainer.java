// Stand-in for the Calldorado SDK's holder of the ad zones, read from the "calldorado.banners"
// preferences where the waterfall editor saves them (no ad server is reachable to send others).
package com.calldorado.ad;

import android.content.Context;

import com.calldorado.ad.data_models.AdZoneList;

import org.json.JSONArray;
import org.json.JSONException;

public class AdContainer {
    public final Context context;
    public AdZoneList adZoneList;

    public AdContainer(Context context) {
        this.context = context;
        JSONArray zones = null;
        try {
            zones = new JSONArray(context.getSharedPreferences("calldorado.banners", 0).getString("adZones", "[]"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adZoneList = AdZoneList.fromJson(zones);
    }

    public AdZoneList getZoneList() {
        return adZoneList;
    }

    public void setZoneList(AdZoneList zones) {
        adZoneList = zones;
    }
}

// Stand-in for the Calldorado SDK's batch of stored stats events that one send carries.
package com.calldorado.stats;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.StatModel;

public class StatsBatch extends ArrayList<StatModel> {

    /** Where the batch stands once the server answered. */
    public h78_2 b;

    public enum h78_2 {
        STATUS_SUCCESS
    }

    /** The events as the JSON text a send carries, one object per event with the events table's columns. */
    public String toPayload() {
        JSONArray events = new JSONArray();
        try {
            for (StatModel stat : this) {
                events.put(new JSONObject().put("event", stat.event).put("timestamp", stat.timestamp)
                        .put("ad_unit", stat.adUnit).put("cdo_version", stat.cdoVersion));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return events.toString();
    }
}

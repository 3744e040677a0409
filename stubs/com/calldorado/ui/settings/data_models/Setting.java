// Stands in for the Calldorado SDK's settings of one package (not in the tree): its setting models, kept as
// the JSON array SettingModel reads.
package com.calldorado.ui.settings.data_models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.SettingModel;

public class Setting {
    public final ArrayList<SettingModel> models = new ArrayList<>();

    public static Setting a(JSONArray json) throws JSONException {
        Setting setting = new Setting();
        for (int i = 0; i < json.length(); i++) {
            setting.models.add(SettingModel.fromJson(json.getJSONObject(i)));
        }
        return setting;
    }

    public static JSONArray f(Setting setting) throws JSONException {
        JSONArray json = new JSONArray();
        for (SettingModel model : setting.models) {
            JSONObject item = new JSONObject();
            if (model.type != null) item.put("typeObj", new JSONObject().put("type", model.type.type));
            item.put("state", model.state);
            item.put("flagList", model.flags.toJsonArray());
            item.put("enabled", model.enabled);
            json.put(item);
        }
        return json;
    }
}

/*
 * Keeps a set of setting flag codes as the keys of a HashMap, with values from each SettingFlag's
 * a method, and converts it to and from a JSON array of {"flag": n} objects. Code -1 is a
 * placeholder: addFlag only inserts it into an empty map and removes it when a real code arrives.
 * removeFlag puts it back when the last code is removed. getPrimaryFlag picks one code by a fixed
 * priority.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingFlagsMap extends HashMap<Integer, Object> implements Serializable {
    public static SettingFlagsMap fromJsonArray(JSONArray jSONArray) {
        SettingFlagsMap settingFlagsMap = new SettingFlagsMap();
        // Unreadable entries are logged and skipped, and an entry without a readable flag is
        // stored under -1. Entries go in through put, so addFlag's placeholder rule does not apply
        // here.
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = null;
            try {
                jSONObject = jSONArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jSONObject != null) {
                int i2 = -1;
                try {
                    i2 = jSONObject.getInt("flag");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                settingFlagsMap.put(Integer.valueOf(i2), SettingFlag.b(i2).a());
            } else {
                DebugLog.debug("XBd", "getAsList: flag is null");
            }
        }
        return settingFlagsMap;
    }

    public final SettingFlag getPrimaryFlag() {
        // Priority is 2, 1, 0, 3, 4, and the result is -1 when none of these is present, including
        // when only the placeholder is there. Example: keys {0, 3} give 0.
        if (containsKey((Object) 2)) {
            return new SettingFlag(2);
        }
        if (containsKey((Object) 1)) {
            return new SettingFlag(1);
        }
        if (containsKey((Object) 0)) {
            return new SettingFlag(0);
        }
        if (containsKey((Object) 3)) {
            return new SettingFlag(3);
        }
        if (containsKey((Object) 4)) {
            return new SettingFlag(4);
        }
        return new SettingFlag(-1);
    }

    public final void removeFlag(SettingFlag settingFlag) {
        remove(Integer.valueOf(settingFlag.b));
        // Keeps the map from being left empty; removing an absent code from an already empty map
        // also adds the placeholder.
        if (isEmpty()) {
            addFlag(new SettingFlag(-1));
        }
    }

    public final JSONArray toJsonArray() {
        JSONArray jSONArray = new JSONArray();
        // Only keys are written, in HashMap order, which is unspecified; stored values are dropped
        // and rebuilt on read.
        for (Integer num : keySet()) {
            SettingFlag flag = SettingFlag.b(num.intValue());
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("flag", flag.b);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jSONArray.put(jSONObject);
        }
        return jSONArray;
    }

    public final void addFlag(SettingFlag settingFlag) {
        int i = settingFlag.b;
        // A -1 flag is ignored unless the map is empty.
        if (i == -1) {
            if (isEmpty()) {
                put(Integer.valueOf(i), settingFlag.a());
            }
        } else if (!isEmpty()) {
            // A real code displaces the placeholder; adding a code already present just replaces
            // its value.
            remove(-1);
            put(Integer.valueOf(i), settingFlag.a());
        } else {
            put(Integer.valueOf(i), settingFlag.a());
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SettingFlagsMap { ");
        // Every entry is followed by a comma, so two flags print as "SettingFlagsMap { a,b, }".
        for (Integer intValue : keySet()) {
            sb.append(SettingFlag.b(intValue.intValue()).toString());
            sb.append(",");
        }
        sb.append(" }");
        return sb.toString();
    }
}

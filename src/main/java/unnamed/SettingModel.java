/*
 * Serializable settings record holding a type, an on/off state, a map of flags and an enabled
 * value. fromJson builds one from a JSON object, reading each key in its own try, so a missing or
 * mistyped key leaves only that field at its default and prints the stack trace. addFlags merges
 * more flags and recomputes enabled from the primary flag.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingModel implements Serializable {
    public boolean enabled;
    public SettingFlagsMap flags;
    public boolean state;
    public SettingType type;

    /**
     * Leaves flags null; fromJson assigns it before anything reads it, and other callers must set
     * it before toString or addFlags.
     */
    public SettingModel() {
    }

    public static SettingModel fromJson(JSONObject jSONObject) {
        SettingModel settingModel = new SettingModel();
        // flags starts as an empty map, so it is set even when flagList is missing.
        settingModel.flags = new SettingFlagsMap();
        try {
            // A missing typeObj, or a missing type inside it, leaves type null; toString then
            // leaves out the type part.
            JSONObject jSONObject2 = jSONObject.getJSONObject("typeObj");
            String str;
            try {
                str = jSONObject2.getString("type");
            } catch (JSONException e0) {
                e0.printStackTrace();
                str = null;
            }
            settingModel.type = str != null ? new SettingType(str) : null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // A missing state or enabled key leaves that field false.
            settingModel.state = jSONObject.getBoolean("state");
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            settingModel.flags = SettingFlagsMap.fromJsonArray(jSONObject.getJSONArray("flagList"));
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        try {
            settingModel.enabled = jSONObject.getBoolean("enabled");
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        DebugLog.debug("pA3", settingModel.toString());
        return settingModel;
    }

    public final void addFlags(SettingFlag... settingFlagArr) {
        for (SettingFlag settingFlag : settingFlagArr) {
            this.flags.addFlag(settingFlag);
        }
        // enabled is recomputed after all flags are added: it is true exactly when the primary
        // flag's b is -1 and false for any other value.
        this.enabled = this.flags.getPrimaryFlag().b == -1;
    }

    /**
     * Starts with a one-flag map; unlike addFlags, enabled comes from the argument rather than
     * from the flag.
     */
    public SettingModel(SettingType settingType, boolean z, SettingFlag settingFlag, boolean z2) {
        SettingFlagsMap settingFlagList = new SettingFlagsMap();
        this.flags = settingFlagList;
        this.type = settingType;
        this.state = z;
        settingFlagList.addFlag(settingFlag);
        this.enabled = z2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingModel{");
        if (this.type != null) {
            sb.append("type=");
            sb.append(this.type.toString());
            sb.append(", ");
        }
        // Example: type null, state true and enabled false print SettingModel{state=true, <flags
        // text>, enabled=false}.
        return sb.append("state=").append(this.state).append(", ").append(this.flags.toString()).append(", enabled=").append(this.enabled).append('}').toString();
    }
}

/*
 * Serializable record of an spid, a created time string and a list of PackageEntry items, with
 * conversion to and from JSON. fromJson starts from "0", "0" and an empty list and keeps each
 * default when a field is missing or has the wrong type, so a partial object still gives an
 * instance. toJson writes the fields back and leaves out entry fields that are null.
 * getCreatedDate parses created with a colon-separated date pattern and returns null when it
 * fails.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageSet implements Serializable {

    public String spid;
    public String created;
    /**
     * Raw list that is expected to hold PackageEntry items; toJson casts each element, so any
     * other type throws ClassCastException there.
     */
    public ArrayList packages;

    public PackageSet() {
    }

    public final Date getCreatedDate() {
        Date createdDate = null;
        try {
            // The default "0" does not match the pattern, so the ParseException is caught and null
            // is returned; a null created throws NullPointerException, which is not caught.
            createdDate = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss").parse(this.created);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return createdDate;
    }

    public static PackageSet fromJson(JSONObject jsonObject) {
        PackageSet packageSet = new PackageSet();
        // These defaults stay in place for any field whose read below throws.
        packageSet.spid = "0";
        packageSet.created = "0";
        packageSet.packages = new ArrayList();

        try {
            packageSet.spid = jsonObject.getString("spid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            packageSet.created = jsonObject.getString("created");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // A missing "packages" array leaves the list empty. A non-object element throws out of
            // the loop into the outer catch, so [obj, 5, obj] keeps only the first entry.
            JSONArray jSONArray = jsonObject.getJSONArray("packages");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject packageJson = jSONArray.getJSONObject(i);
                PackageEntry entry = new PackageEntry();
                entry.packageName = "";
                // Missing fields keep their defaults
                try {
                    entry.packageName = packageJson.getString("package");
                } catch (JSONException e) {
                }
                try {
                    // A missing or non-array "settings" leaves setting null, while packageName
                    // defaults to "" so it is never null after parsing.
                    entry.setting = Setting.a(packageJson.getJSONArray("settings"));
                } catch (JSONException e) {
                }
                packageSet.packages.add(entry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return packageSet;
    }

    public static JSONObject toJson(PackageSet packageSet) {
        // A null set maps to a null result instead of an empty object.
        if (packageSet == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("spid", packageSet.spid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonObject.put("created", packageSet.created);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArray = new JSONArray();
        for (PackageEntry entry : (ArrayList<PackageEntry>) packageSet.packages) {
            JSONObject entryJson;
            // A null entry is put into the array as null, so the array keeps the same positions as
            // the list.
            if (entry == null) {
                entryJson = null;
            } else {
                entryJson = new JSONObject();
                try {
                    String packageName = entry.packageName;
                    // A null name is left out, so reading this back through fromJson gives ""
                    // instead of null.
                    if (packageName != null) {
                        entryJson.put("package", packageName);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Setting setting = entry.setting;
                    if (setting != null) {
                        entryJson.put("settings", Setting.f(setting));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            jsonArray.put(entryJson);
        }

        try {
            jsonObject.put("packages", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}

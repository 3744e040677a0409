/*
 * Builds a named ad zone holding an AdProfileList. The zone JSON either embeds full profile
 * objects, or lists profile names that are matched against a separate array of profile
 * definitions. Both factories catch and print JSONException stage by stage, so a missing or
 * malformed key leaves the zone partly filled instead of failing the whole parse.
 */
package unnamed;

import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ad.data_models.AdProfileModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdZone
        implements Serializable {
    public String name;
    /**
     * Starts as an empty list, so a zone built by either constructor has a non-null profile list.
     */
    public AdProfileList profiles = new AdProfileList();


    public AdZone() {
        this.name = null;
    }

    public AdZone(String name) {
        this.name = name;
    }

    /**
     * Resolves zoneJson's "profiles" name array against the definitions in profilesJson, each
     * built with AdProfileModel.c and then h. Zone order follows the names: names ["a","b"] with
     * definitions a, c, b give the zone [a, b]. A name with no definition is skipped, and a name
     * matching several definitions adds each of them.
     */
    public static AdZone fromJsonAndProfiles(JSONArray profilesJson, JSONObject zoneJson) {
        AdZone zone = new AdZone();
        try {
            zone.name = zoneJson.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing or malformed names array leaves this list short or empty. With no names the
        // zone ends up with no profiles.
        ArrayList profileNames = new ArrayList();
        int j = 0;
        try {
            JSONArray namesJson = zoneJson.getJSONArray("profiles");
            for (int i = 0; i < namesJson.length(); i++) {
                profileNames.add(namesJson.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdProfileList allProfiles = new AdProfileList();
        // A null definitions array is accepted. A JSONException partway through keeps the
        // definitions parsed before it.
        if (profilesJson != null) {
            try {
                while (j < profilesJson.length()) {
                    AdProfileModel model = AdProfileModel.c(profilesJson.getJSONObject(j));
                    model.h();
                    allProfiles.add(model);
                    j += 1;
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ((!profileNames.isEmpty()) && (!allProfiles.isEmpty())) {
            Iterator nameIterator = profileNames.iterator();
            while (nameIterator.hasNext()) {
                String profileName = (String) nameIterator.next();
                Iterator profileIterator = allProfiles.iterator();
                while (profileIterator.hasNext()) {
                    AdProfileModel model = (AdProfileModel) profileIterator.next();

                    if (profileName.equals(model.name)) {
                        // The model itself is tagged with the zone name. If two entries in the
                        // names array are the same, the same model object is added twice.
                        model.statsLabel = zone.name;
                        zone.profiles.add(model);
                    }
                }
            }
        }
        return zone;
    }

    /**
     * Reads a zone whose "profiles" array holds full profile objects, not names. If that array is
     * missing, the zone keeps its initial empty list. If a later element fails to parse, the
     * profiles read before it are still kept.
     */
    public static AdZone fromJson(JSONObject zoneJson) {
        AdZone zone = new AdZone();
        try {
            zone.name = zoneJson.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray profilesJson = zoneJson.getJSONArray("profiles");
            AdProfileList profileList = new AdProfileList();
            try {
                for (int i = 0; i < profilesJson.length(); i++) {
                    AdProfileModel model = AdProfileModel.c(profilesJson.getJSONObject(i));
                    model.h();
                    profileList.add(model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            zone.profiles = profileList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return zone;
    }

    @Override
    public final String toString() {
        return "AdZone{name='" + this.name + '\'' + ", adProfileList=" + this.profiles.toString() + '}';
    }
}

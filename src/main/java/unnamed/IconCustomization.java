/*
 * Resolves the icon ids used for cards and actions. Each icon is a two-slot int array: slot 0
 * holds a built-in default, and slot 1 holds an override read once in the constructor from the
 * icon config's custom JSON string. resolveIcon picks between the two slots and returns the
 * default whenever the client config selects the black-and-white theme. The arrays are final, but
 * their contents are mutable, which is what lets loadFromJson fill slot 1 after the arrays are
 * created.
 */
package unnamed;

import android.text.TextUtils;

import com.calldorado.configs.Configs;
import com.selnotor.simple.notepad.R;

import org.json.JSONException;
import org.json.JSONObject;

public class IconCustomization {

    /**
     * Assigned last in the constructor; loadFromJson does not read it, but resolveIcon reads it on
     * every call to check the theme.
     */
    public final Configs configs;

    /**
     * Card icons start with a nonzero default in slot 0 and 0, meaning unset, in slot 1.
     */
    public final int[] greetingsCardIcon = new int[]{2131231094, 0};
    public final int[] summaryCardIcon = new int[]{2131231078, 0};
    public final int[] addressCardIcon = new int[]{2131231114, 0};
    public final int[] alternativeBusinessCardIcon = new int[]{2131231075, 0};
    public final int[] missedCallCardIcon = new int[]{2131231117, 0};
    public final int[] weatherCardIcon = new int[]{2131231138, 0};
    public final int[] emailCardIcon = new int[]{2131231091, 0};
    public final int[] historyCardIcon = new int[]{2131231096, 0};
    public final int[] rateBusinessCardIcon = new int[]{2131231125, 0};
    public final int[] helpUsIdentifyCardIcon = new int[]{2131231095, 0};
    public final int[] searchOnGoogleCardIcon = new int[]{2131231129, 0};
    public final int[] warnYourFriendsCardIcon = new int[]{2131231137, 0};
    public final int[] newsCardIcon = new int[]{2131231119, 0};
    public final int[] favouriteCardIcon = new int[]{2131231093, 0};
    /**
     * No JSON key writes this array, so its slot 1 stays 0 and resolveIcon returns its default.
     */
    public final int[] otherIcon = new int[]{2131231124, 0};

    /**
     * These action icons have no default: slot 0 is 0, so without a JSON value resolveIcon returns
     * 0 for them, and under the black-and-white theme it returns 0 regardless.
     */
    public final int[] callActionIcon = new int[]{0, 0};
    public final int[] saveContactActionIcon = new int[]{0, 0};
    public final int[] editContactActionIcon = new int[]{0, 0};
    public final int[] messageActionIcon = new int[]{0, 0};

    public final int[] quickMessageActionIcon = new int[]{0, 0};
    public final int[] settingsActionIcon = new int[]{0, 0};
    /**
     * Unlike the other action icons, this one defaults to a named drawable resource.
     */
    public final int[] backToAftercallActionIcon = new int[]{R.drawable.cdo_badge_back_to_aftercall, 0};

    public IconCustomization(Configs configs) {
        // Reads through the parameter because the configs field is not assigned yet at this point.
        com.calldorado.configs.IconConfig iconData = configs.getIconConfig();

        DebugLog.debug("o4G", "getCustomIconJson()");
        String jsonString = iconData.g;

        DebugLog.info("IconCustomization", jsonString);

        // TextUtils.isEmpty treats null and an empty string alike; both skip parsing and leave
        // every slot 1 at 0, so only defaults are returned.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                loadFromJson(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        this.configs = configs;
    }

    // Index 0 holds the default icon, index 1 the value from the JSON (0 = not set)
    public final int resolveIcon(int[] userValueBest) {
        // Under the black-and-white theme the override is ignored even when one is set.
        if (configs.getClientConfig().blackAndWhiteTheme) {
            return userValueBest[0];
        }
        // A slot 1 of 0 falls back to slot 0, and any other value, -1 included, is returned
        // unchanged. For a default D: {D, 0} gives D, {D, 42} gives 42, and {D, -1} gives -1, so
        // callers must handle -1 themselves.
        return (userValueBest[1] == 0 ? userValueBest[0] : (userValueBest[1] == -1 ? -1 : userValueBest[1]));
    }


    /**
     * Each key sits in its own try block, so a key whose value cannot be read as an int is skipped
     * with a printed stack trace while the remaining keys are still applied. Missing keys leave
     * slot 1 untouched, and a key whose value is 0 writes 0, which resolveIcon treats as unset.
     * getInt also coerces numeric values, so 7.9 or "7" is stored as 7. Key names are matched
     * exactly, including case.
     */
    public final void loadFromJson(JSONObject jsonObject) {
        try {
            if (jsonObject.has("GreetingsCard")) {
                greetingsCardIcon[1] = jsonObject.getInt("GreetingsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("SummaryCard")) {
                summaryCardIcon[1] = jsonObject.getInt("SummaryCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("AddressCard")) {
                addressCardIcon[1] = jsonObject.getInt("AddressCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("AlternativeBusinessCard")) {
                alternativeBusinessCardIcon[1] = jsonObject.getInt("AlternativeBusinessCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("MissedCallCard")) {
                missedCallCardIcon[1] = jsonObject.getInt("MissedCallCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("WeatherCard")) {
                weatherCardIcon[1] = jsonObject.getInt("WeatherCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("NewsCard")) {
                newsCardIcon[1] = jsonObject.getInt("NewsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("EmailCard")) {
                emailCardIcon[1] = jsonObject.getInt("EmailCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("HistoryCard")) {
                historyCardIcon[1] = jsonObject.getInt("HistoryCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("RateBusinessCard")) {
                rateBusinessCardIcon[1] = jsonObject.getInt("RateBusinessCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("HelpUsIdentifyCard")) {
                helpUsIdentifyCardIcon[1] = jsonObject.getInt("HelpUsIdentifyCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("SearchOnGoogleCard")) {
                searchOnGoogleCardIcon[1] = jsonObject.getInt("SearchOnGoogleCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("WarnYourFriendsCard")) {
                warnYourFriendsCardIcon[1] = jsonObject.getInt("WarnYourFriendsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("FavouriteCard")) {
                favouriteCardIcon[1] = jsonObject.getInt("FavouriteCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("CallAction")) {
                callActionIcon[1] = jsonObject.getInt("CallAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("SaveContactAction")) {
                saveContactActionIcon[1] = jsonObject.getInt("SaveContactAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("EditContactAction")) {
                editContactActionIcon[1] = jsonObject.getInt("EditContactAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("MessageAction")) {
                messageActionIcon[1] = jsonObject.getInt("MessageAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("QuickMessageAction")) {
                quickMessageActionIcon[1] = jsonObject.getInt("QuickMessageAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("SettingsAction")) {
                settingsActionIcon[1] = jsonObject.getInt("SettingsAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("BackToAftercallAction")) {
                backToAftercallActionIcon[1] = jsonObject.getInt("BackToAftercallAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}

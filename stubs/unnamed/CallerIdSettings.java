// Stands in for the Calldorado SDK's caller-ID settings (not in the tree): which calls get an
// after-call screen and whether the in-call overlay shows, each a switch named like the settings
// screen's setting types (on unless switched off; dark mode off until switched on), with where its
// last change came from and its restriction flags (a primary flag other than -1 restricts it).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.util.HashMap;

public class CallerIdSettings {
    private static CallerIdSettings instance;

    private final Context context;
    private final SharedPreferences preferences;
    public final Store store = new Store();

    private CallerIdSettings(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("cdo_caller_id_settings", Context.MODE_PRIVATE);
    }

    /** One instance per application. */
    public static synchronized CallerIdSettings getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new CallerIdSettings(app);
        return instance;
    }

    private boolean get(String type) {
        return store.find(new SettingType(type)).state;
    }

    private void set(String type, boolean enabled) {
        store.find(new SettingType(type)).state = enabled;
        save();
    }

    /** Writes every setting read so far: its state and its primary restriction flag. */
    public final void save() {
        SharedPreferences.Editor editor = preferences.edit();
        for (SettingModel model : store.models.values()) {
            editor.putBoolean(model.type.type, model.state).putInt(model.type.type + "Flag", model.flags.getPrimaryFlag().b);
        }
        editor.apply();
    }

    public final boolean isMissedCallsRestricted() {
        return store.find(new SettingType("MissedCalls")).flags.getPrimaryFlag().b != -1;
    }

    public final boolean isDarkModeEnabled() {
        return get("DarkMode");
    }

    public final void setLocationEnabled(boolean enabled) {
        set("YourLocation", enabled);
    }

    /** The settings screen's switch 7; no caller shows what it stands for beyond its own setting. */
    public final void setExtraEnabled(boolean enabled) {
        set("Extra", enabled);
    }

    public final boolean isDisabled() {
        return preferences.getBoolean("Disabled", false);
    }

    public final boolean isWicEnabled() {
        return get("Wic");
    }

    public final boolean isMissedCall() {
        return get("MissedCalls");
    }

    public final boolean isNoAnswer() {
        return get("DismissedCalls");
    }

    public final boolean isCompletedCall() {
        return get("CompletedCalls");
    }

    public final boolean isUnknownCaller() {
        return get("UnknownCalls");
    }

    public final boolean isShowContacts() {
        return get("Contacts");
    }

    public final void setMissedCall(boolean enabled) {
        set("MissedCalls", enabled);
    }

    public final void setNoAnswer(boolean enabled) {
        set("DismissedCalls", enabled);
    }

    public final void setCompletedCall(boolean enabled) {
        set("CompletedCalls", enabled);
    }

    public final void setUnknownCaller(boolean enabled) {
        set("UnknownCalls", enabled);
    }

    public final void setShowContacts(boolean enabled) {
        set("Contacts", enabled);
    }

    public final Origin getMissedCallOrigin() {
        return new Origin(preferences.getInt("MissedCallsOrigin", 0));
    }

    public final Origin getNoAnswerOrigin() {
        return new Origin(preferences.getInt("DismissedCallsOrigin", 0));
    }

    public final Origin getCompletedCallOrigin() {
        return new Origin(preferences.getInt("CompletedCallsOrigin", 0));
    }

    public final Origin getUnknownCallerOrigin() {
        return new Origin(preferences.getInt("UnknownCallsOrigin", 0));
    }

    public final Origin getShowContactsOrigin() {
        return new Origin(preferences.getInt("ContactsOrigin", 0));
    }

    public final Origin getLocationOrigin() {
        return new Origin(preferences.getInt("YourLocationOrigin", 0));
    }

    @Override
    public String toString() {
        return "CallerIdSettings" + preferences.getAll();
    }

    /** Where a setting's last change came from (4: an upgrade). */
    public static class Origin {
        public final int origin;

        Origin(int origin) {
            this.origin = origin;
        }
    }

    /** The settings by type. */
    public class Store {
        final HashMap<String, SettingModel> models = new HashMap<>();

        public Setting get(SettingType type) {
            return new Setting(CallerIdSettings.this.get(type.type));
        }

        /** The setting's model, read from the preferences once and kept until saved. */
        public SettingModel find(SettingType type) {
            SettingModel model = models.get(type.type);
            if (model == null) {
                int flag = preferences.getInt(type.type + "Flag", -1);
                model = new SettingModel(type, preferences.getBoolean(type.type, !type.type.equals("DarkMode")), new SettingFlag(flag), flag == -1);
                models.put(type.type, model);
            }
            return model;
        }
    }

    public static class Setting {
        public final boolean enabled;

        Setting(boolean enabled) {
            this.enabled = enabled;
        }
    }
}

// Stands in for the Calldorado SDK's caller-ID settings (not in the tree): which calls get an
// after-call screen and whether the in-call overlay shows, each a switch named like the settings
// screen's setting types (on unless switched off), with where its last change came from.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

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
        return preferences.getBoolean(type, true);
    }

    private void set(String type, boolean enabled) {
        preferences.edit().putBoolean(type, enabled).apply();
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
        public Setting get(SettingType type) {
            return new Setting(CallerIdSettings.this.get(type.type));
        }
    }

    public static class Setting {
        public final boolean enabled;

        Setting(boolean enabled) {
            this.enabled = enabled;
        }
    }
}

/*
 * Handles checked-state changes for the switches of a SettingsActivity, one branch per integer
 * given at construction. Branches 1 to 6 act only while their switch isPressed(), which
 * SettingsClickListener sets before toggling. They may reset a restricted switch and show its
 * origin, copy the switch state into callerIdSettings, set settingChanged and call
 * onSettingDisabled when the switch is turned off. The dark-mode branch writes the new state to
 * CallerIdSettings, AdvancedConfig and shared preferences before broadcasting DARK_MODE_EVENT and
 * redrawing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.Calldorado;
import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch: 0 all calls, 1 missed, 2 completed, 3 no answer, 4 unknown callers, 5
     * contacts, 6 location, 7 the extra switch, and any other value dark mode.
     */
    public final int switchId;
    public final SettingsActivity activity;

    public SettingsSwitchListener(SettingsActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        SettingsActivity activity = this.activity;
        switch (this.switchId) {
            case 0:
                // Only a pressed switch is handled. Turning it on enables all call types unless
                // missed calls are restricted; turning it off only saves and leaves the individual
                // call types as they are.
                if (activity.allCallsSwitch.isPressed()) {
                    if (checked) {
                        // A restricted setting is not switched on. The switch is reset and showSettingOrigin gets
                        // the setting's info; only an unrestricted setting reaches enableAllCallTypes.
                        if (activity.callerIdSettings.isMissedCallsRestricted()) {
                            activity.allCallsSwitch.setChecked(false);
                            activity.showSettingOrigin(new SettingType("MissedCalls"), activity.callerIdSettings.getMissedCallOrigin());
                        } else {
                            activity.enableAllCallTypes();
                        }
                    }
                    // Saved on both paths once the switch was pressed, including after a
                    // restricted reset.
                    activity.saveSettings();
                }
                return;
            case 1:
                if (activity.missedCallsSwitch.isPressed()) {
                    // With allowRestrictedChanges set, the restriction is ignored and the switch
                    // keeps the user's choice.
                    if (activity.callerIdSettings.isMissedCallsRestricted() && !activity.allowRestrictedChanges) {
                        activity.missedCallsSwitch.setChecked(false);
                        activity.showSettingOrigin(new SettingType("MissedCalls"), activity.callerIdSettings.getMissedCallOrigin());
                    }
                    // The switch's state after any reset is stored, so a blocked enable records
                    // false rather than the checked argument.
                    activity.callerIdSettings.setMissedCall(activity.missedCallsSwitch.isChecked());
                    activity.settingChanged = true;
                    if (!checked) {
                        // onSettingDisabled receives the row's label text, true, the switch and
                        // this branch's id; branches 2 to 6 pass 2 to 6.
                        activity.onSettingDisabled(activity.missedCallsLabel.getText().toString(), true, activity.missedCallsSwitch, 1);
                    } else {
                        activity.onCallTypeEnabled();
                    }
                    activity.saveSettings();
                }
                return;
            case 2: {
                if (activity.completedCallsSwitch.isPressed()) {
                    CallerIdSettings settings = activity.callerIdSettings;
                    // A current restriction value other than -1 resets the switch and calls showSettingOrigin,
                    // unless allowRestrictedChanges is set. The enabled flag below is written as the switch shows it.
                    if (settings.store.find(new SettingType("CompletedCalls")).flags.getPrimaryFlag().b != -1 && !activity.allowRestrictedChanges) {
                        activity.completedCallsSwitch.setChecked(false);
                        activity.showSettingOrigin(new SettingType("CompletedCalls"), activity.callerIdSettings.getCompletedCallOrigin());
                    }
                    activity.callerIdSettings.setCompletedCall(activity.completedCallsSwitch.isChecked());
                    activity.settingChanged = true;
                    if (!checked) {
                        activity.onSettingDisabled(activity.completedCallsLabel.getText().toString(), true, activity.completedCallsSwitch, 2);
                    } else {
                        activity.onCallTypeEnabled();
                    }
                    activity.saveSettings();
                }
                return;
            }
            case 3: {
                if (activity.noAnswerSwitch.isPressed()) {
                    CallerIdSettings settings = activity.callerIdSettings;
                    // Same restriction rule as completed calls, applied to the DismissedCalls
                    // entry behind the no-answer switch.
                    if (settings.store.find(new SettingType("DismissedCalls")).flags.getPrimaryFlag().b != -1 && !activity.allowRestrictedChanges) {
                        activity.noAnswerSwitch.setChecked(false);
                        activity.showSettingOrigin(new SettingType("DismissedCalls"), activity.callerIdSettings.getNoAnswerOrigin());
                    }
                    activity.callerIdSettings.setNoAnswer(activity.noAnswerSwitch.isChecked());
                    activity.settingChanged = true;
                    if (!checked) {
                        activity.onSettingDisabled(activity.noAnswerLabel.getText().toString(), true, activity.noAnswerSwitch, 3);
                    } else {
                        activity.onCallTypeEnabled();
                    }
                }
                return;
            }
            case 4: {
                if (activity.unknownCallersSwitch.isPressed()) {
                    CallerIdSettings settings = activity.callerIdSettings;
                    if (settings.store.find(new SettingType("UnknownCalls")).flags.getPrimaryFlag().b != -1 && !activity.allowRestrictedChanges) {
                        activity.unknownCallersSwitch.setChecked(false);
                        activity.showSettingOrigin(new SettingType("UnknownCalls"), activity.callerIdSettings.getUnknownCallerOrigin());
                    }
                    activity.callerIdSettings.setUnknownCaller(activity.unknownCallersSwitch.isChecked());
                    activity.settingChanged = true;
                    if (!checked) {
                        activity.onSettingDisabled(activity.unknownCallersLabel.getText().toString(), true, activity.unknownCallersSwitch, 4);
                    } else {
                        activity.onCallTypeEnabled();
                    }
                    activity.saveSettings();
                }
                return;
            }
            case 5: {
                if (activity.contactsSwitch.isPressed()) {
                    CallerIdSettings settings = activity.callerIdSettings;
                    // Unlike the call-type switches, Contacts and YourLocation check the
                    // restriction without looking at allowRestrictedChanges.
                    if (settings.store.find(new SettingType("Contacts")).flags.getPrimaryFlag().b != -1) {
                        activity.contactsSwitch.setChecked(false);
                        activity.showSettingOrigin(new SettingType("Contacts"), activity.callerIdSettings.getShowContactsOrigin());
                    }
                    activity.callerIdSettings.setShowContacts(activity.contactsSwitch.isChecked());
                    activity.settingChanged = true;
                    // Disabling passes onSettingDisabled the row label text, the switch and its id. Enabling calls
                    // nothing more here, while the call-type cases call onCallTypeEnabled.
                    if (!checked) {
                        activity.onSettingDisabled(activity.contactsLabel.getText().toString(), true, activity.contactsSwitch, 5);
                    }
                    activity.saveSettings();
                }
                return;
            }
            case 6: {
                if (activity.locationSwitch.isPressed()) {
                    CallerIdSettings settings = activity.callerIdSettings;
                    if (settings.store.find(new SettingType("YourLocation")).flags.getPrimaryFlag().b != -1) {
                        activity.locationSwitch.setChecked(false);
                        activity.showSettingOrigin(new SettingType("YourLocation"), activity.callerIdSettings.getLocationOrigin());
                    }
                    activity.callerIdSettings.setLocationEnabled(activity.locationSwitch.isChecked());
                    activity.settingChanged = true;
                    if (!checked) {
                        activity.onSettingDisabled(activity.locationLabel.getText().toString(), true, activity.locationSwitch, 6);
                    }
                    activity.saveSettings();
                }
                return;
            }
            // The extra switch has no isPressed() guard and no restriction check, so any change,
            // including one made from code, updates callerIdSettings and sets settingChanged.
            case 7:
                activity.callerIdSettings.setExtraEnabled(checked);
                activity.settingChanged = true;
                return;
            default: {
                // Only switching on calls reportEvent; switching off skips it.
                if (checked) {
                    Calldorado.reportEvent(activity.context, "dark_mode_enabled");
                }
                // Records in a private preferences file that the dark-mode default has been
                // changed, whatever the new state is.
                activity.context.getSharedPreferences("dark_mode_default_checked", Context.MODE_PRIVATE).edit().putBoolean("dark_mod_default_checked", true).apply();
                CallerIdSettings settings = activity.callerIdSettings;
                SettingModel settingModel = settings.store.find(new SettingType("DarkMode"));
                // A missing DarkMode entry skips the state update, but settings.save() still runs.
                if (settingModel != null) {
                    settingModel.state = checked;
                }
                settings.save();
                // AdvancedConfig keeps its own darkModeUI copy, saved separately; both stores are
                // written before the broadcast, so receivers read the new state from either.
                com.calldorado.configs.AdvancedConfig config = activity.calldoradoApplication.configs.advancedConfig();
                config.darkModeUI = checked;
                config.save("darkModeUI", checked, true, false);
                DebugLog.debug("SettingsActivity", "darkmodeSwitch: " + activity.callerIdSettings.isDarkModeEnabled() + " " + activity.calldoradoApplication.configs.advancedConfig().isDarkMode());
                // LocalBroadcastManager delivers DARK_MODE_EVENT only to receivers in this
                // process, and redraw runs after it for this screen.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("DARK_MODE_EVENT"));
                activity.redraw();
                return;
            }
        }
    }
}

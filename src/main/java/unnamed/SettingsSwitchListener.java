package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.Calldorado;
import com.calldorado.ui.settings.SettingsActivity;

/**
 * There is one instance per settings switch, and switchId picks the branch. Every branch except 7
 * and the default acts only while its switch isPressed(), so a setChecked call made without a
 * press is ignored.
 */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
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
                // SettingsClickListener sets the pressed state before toggling, so a tap on the
                // row passes this check the same way a direct touch does.
                if (activity.Q0.isPressed()) {
                    if (checked) {
                        // A restricted setting is not switched on. The switch is reset and D gets
                        // the setting's info; only an unrestricted setting reaches q.
                        if (activity.w.isMissedCallsRestricted()) {
                            activity.Q0.setChecked(false);
                            activity.D(new SettingType("MissedCalls"), activity.w.getMissedCallOrigin());
                        } else {
                            activity.q();
                        }
                    }
                    activity.s();
                }
                return;
            case 1:
                if (activity.R0.isPressed()) {
                    if (activity.w.isMissedCallsRestricted() && !activity.u) {
                        activity.R0.setChecked(false);
                        activity.D(new SettingType("MissedCalls"), activity.w.getMissedCallOrigin());
                    }
                    activity.w.setMissedCall(activity.R0.isChecked());
                    activity.j1_2 = true;
                    if (!checked) {
                        activity.F(activity.a0.getText().toString(), true, activity.R0, 1);
                    } else {
                        activity.M();
                    }
                    activity.s();
                }
                return;
            case 2: {
                if (activity.S0.isPressed()) {
                    CallerIdSettings settings = activity.w;
                    // A current restriction value other than -1 resets the switch and calls D,
                    // unless u is set. The enabled flag below is written as the switch shows it.
                    if (settings.store.find(new SettingType("CompletedCalls")).flags.getPrimaryFlag().b != -1 && !activity.u) {
                        activity.S0.setChecked(false);
                        activity.D(new SettingType("CompletedCalls"), activity.w.getCompletedCallOrigin());
                    }
                    activity.w.setCompletedCall(activity.S0.isChecked());
                    activity.j1_2 = true;
                    if (!checked) {
                        activity.F(activity.b0.getText().toString(), true, activity.S0, 2);
                    } else {
                        activity.M();
                    }
                    activity.s();
                }
                return;
            }
            case 3: {
                if (activity.T0.isPressed()) {
                    CallerIdSettings settings = activity.w;
                    if (settings.store.find(new SettingType("DismissedCalls")).flags.getPrimaryFlag().b != -1 && !activity.u) {
                        activity.T0.setChecked(false);
                        activity.D(new SettingType("DismissedCalls"), activity.w.getNoAnswerOrigin());
                    }
                    activity.w.setNoAnswer(activity.T0.isChecked());
                    activity.j1_2 = true;
                    if (!checked) {
                        activity.F(activity.c0.getText().toString(), true, activity.T0, 3);
                    } else {
                        activity.M();
                    }
                }
                return;
            }
            case 4: {
                if (activity.U0.isPressed()) {
                    CallerIdSettings settings = activity.w;
                    if (settings.store.find(new SettingType("UnknownCalls")).flags.getPrimaryFlag().b != -1 && !activity.u) {
                        activity.U0.setChecked(false);
                        activity.D(new SettingType("UnknownCalls"), activity.w.getUnknownCallerOrigin());
                    }
                    activity.w.setUnknownCaller(activity.U0.isChecked());
                    activity.j1_2 = true;
                    if (!checked) {
                        activity.F(activity.d0.getText().toString(), true, activity.U0, 4);
                    } else {
                        activity.M();
                    }
                    activity.s();
                }
                return;
            }
            case 5: {
                if (activity.V0.isPressed()) {
                    CallerIdSettings settings = activity.w;
                    // Unlike the call-type switches, Contacts and YourLocation check the
                    // restriction without looking at u.
                    if (settings.store.find(new SettingType("Contacts")).flags.getPrimaryFlag().b != -1) {
                        activity.V0.setChecked(false);
                        activity.D(new SettingType("Contacts"), activity.w.getShowContactsOrigin());
                    }
                    activity.w.setShowContacts(activity.V0.isChecked());
                    activity.j1_2 = true;
                    // Disabling passes F the row label text, the switch and its id. Enabling calls
                    // nothing more here, while the call-type cases call M.
                    if (!checked) {
                        activity.F(activity.f0.getText().toString(), true, activity.V0, 5);
                    }
                    activity.s();
                }
                return;
            }
            case 6: {
                if (activity.W0.isPressed()) {
                    CallerIdSettings settings = activity.w;
                    if (settings.store.find(new SettingType("YourLocation")).flags.getPrimaryFlag().b != -1) {
                        activity.W0.setChecked(false);
                        activity.D(new SettingType("YourLocation"), activity.w.getLocationOrigin());
                    }
                    activity.w.setLocationEnabled(activity.W0.isChecked());
                    activity.j1_2 = true;
                    if (!checked) {
                        activity.F(activity.g0.getText().toString(), true, activity.W0, 6);
                    }
                    activity.s();
                }
                return;
            }
            // This switch has no pressed check, so every change is stored, whether or not it came
            // from a touch.
            case 7:
                activity.w.setExtraEnabled(checked);
                activity.j1_2 = true;
                return;
            // Every switchId above 7 is handled as the dark mode switch.
            default: {
                // Only switching on calls d; switching off skips it.
                if (checked) {
                    Calldorado.reportEvent(activity.B, "dark_mode_enabled");
                }
                activity.B.getSharedPreferences("dark_mode_default_checked", Context.MODE_PRIVATE).edit().putBoolean("dark_mod_default_checked", true).apply();
                CallerIdSettings settings = activity.w;
                SettingModel settingModel = settings.store.find(new SettingType("DarkMode"));
                // If no DarkMode model is stored, no state is set, but save() still runs.
                if (settingModel != null) {
                    settingModel.state = checked;
                }
                settings.save();
                com.calldorado.configs.AdvancedConfig config = activity.o.configs.advancedConfig();
                config.d0 = checked;
                config.save("darkModeUI", checked, true, false);
                DebugLog.debug("SettingsActivity", "darkmodeSwitch: " + activity.w.isDarkModeEnabled() + " " + activity.o.configs.advancedConfig().isDarkMode());
                // The broadcast is sent only after both the settings store and the config hold the
                // new value.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("DARK_MODE_EVENT"));
                activity.u();
                return;
            }
        }
    }
}

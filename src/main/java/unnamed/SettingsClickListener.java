/*
 * Turns a click into one settings action picked by the integer given at construction, so one class
 * serves many views of a SettingsActivity and works directly on that activity's fields. Branches
 * show the terms and privacy-law dialogs with stats events, open the licenses, debug and
 * call-blocking screens, show where a caller-ID setting comes from, and press and toggle switches
 * so SettingsSwitchListener handles the change. Id 23 counts taps and schedules a
 * SettingsTimeoutTask, while id 22 reads and resets that count. The default branch may start a
 * role request whose result returns through onActivityResult.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.settings.LicensesActivity;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.util.SnackbarUtil;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 25 have their own case, and every other value,
     * negatives included, runs the call-screening default branch.
     */
    public final int clickId;
    /**
     * The activity whose state every branch works on, including its handler, debugTapCount, debug
     * config and switch views.
     */
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.clickId) {
            case 0: {
                // The stats event is broadcast through the activity's context field before the
                // dialog is created.
                StatsReceiver.broadcastStatsEvent(settingsActivity.context, "settings_click_readterms");
                SettingsActivity context = settingsActivity.context;
                String terms = settingsActivity.termsUrl;
                // TermsDialog receives the activity and termsUrl through its activity and content
                // fields after construction and before show().
                TermsDialog dialog = new TermsDialog(context);
                dialog.activity = context;
                dialog.content = terms;
                dialog.show();
                // The window is resized only after show(), to the full display width and 50 px
                // less than the display height, so a 1080x2400 display gives 1080x2350. If
                // getWindow() or the display lookup yields null, the NullPointerException is
                // swallowed and the dialog keeps its default size.
                try {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    settingsActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels - 50);
                    return;
                } catch (NullPointerException ignored) {
                    return;
                }
            }
            case 1: {
                // Licenses open as a new activity on top of settings, with no stats event.
                settingsActivity.startActivity(new Intent(settingsActivity, LicensesActivity.class));
                return;
            }
            // Privacy-law branches 2 to 6 differ only in title, body, stats event and the code
            // given to PrivacyLawConfirmListener. That code does not follow the click id (2 gives
            // 2, 3 gives 4, 4 gives 3, 5 gives 1, 6 gives 0), so the pairs must be kept together
            // when editing. Each stats event is sent after its dialog is shown.
            case 2: {
                StringProvider.getInstance(settingsActivity);
                StringProvider.getInstance(settingsActivity);
                settingsActivity.showPrivacyLawDialog("Do not sell my data", "By disabling to share your personal info you are restricting some of this app's free services and content.", new com.calldorado.ui.settings.PrivacyLawConfirmListener(settingsActivity, 2));
                StatsReceiver.broadcastStats(settingsActivity, "california_state_legislation_settings_opened", null);
                return;
            }
            case 3: {
                StringProvider.getInstance(settingsActivity);
                StringProvider.getInstance(settingsActivity);
                settingsActivity.showPrivacyLawDialog("Colorado Privacy Act (CPA)", "If you are a resident in the state of Colorado, the CPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the CPA). Our privacy policy describes the limited circumstances in which we may share your information with third parties.\\n\\nYou do not need to enable “do not sell my information” now. You can always do so later in the app, available from the settings.", new com.calldorado.ui.settings.PrivacyLawConfirmListener(settingsActivity, 4));
                StatsReceiver.broadcastStats(settingsActivity, "colorado_state_legislation_settings_opened", null);
                return;
            }
            case 4: {
                StringProvider.getInstance(settingsActivity);
                StringProvider.getInstance(settingsActivity);
                settingsActivity.showPrivacyLawDialog("Utah Consumer Privacy Act (UCPA)", "If you are a resident in the state of Utah, the UCPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the UCPA). Our privacy policy describes the limited circumstances in which we may share your information with third parties.\\n\\nYou do not need to enable “do not sell my information” now. You can always do so later in the app, available from the settings.", new com.calldorado.ui.settings.PrivacyLawConfirmListener(settingsActivity, 3));
                StatsReceiver.broadcastStats(settingsActivity, "utah_state_legislation_settings_opened", null);
                return;
            }
            case 5: {
                StringProvider.getInstance(settingsActivity);
                StringProvider.getInstance(settingsActivity);
                settingsActivity.showPrivacyLawDialog("Connecticut Data Privacy Act (CTDPA)", "If you are a resident in the state of Connecticut, the CTDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the CTDPA). Our privacy policy describes the limited circumstances in which we may share your information with third parties.\\n\\nYou do not need to enable “do not sell my information” now. You can always do so later in the app, available from the settings.", new com.calldorado.ui.settings.PrivacyLawConfirmListener(settingsActivity, 1));
                StatsReceiver.broadcastStats(settingsActivity, "connecticut_state_legislation_settings_opened", null);
                return;
            }
            case 6: {
                StringProvider.getInstance(settingsActivity);
                StringProvider.getInstance(settingsActivity);
                settingsActivity.showPrivacyLawDialog("Virginia Consumer Data Protection Act (VCDPA)", "If you are a resident in the state of Virginia, the VCDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the VCDPA). Our privacy policy describes the limited circumstances in which we may share your information with third parties.\\n\\nYou do not need to enable “do not sell my information” now. You can always do so later in the app, available from the settings.", new com.calldorado.ui.settings.PrivacyLawConfirmListener(settingsActivity, 0));
                StatsReceiver.broadcastStats(settingsActivity, "virginia_state_legislation_settings_opened", null);
                return;
            }
            // Ids 7 and 8 both show the MissedCalls origin; ids 9 to 13 show the completed,
            // dismissed, unknown-caller, contacts and location origins. Each pairs a SettingType
            // name with the matching getter on callerIdSettings, using the same names
            // SettingsSwitchListener uses when it resets a restricted switch.
            case 7: {
                settingsActivity.showSettingOrigin(new SettingType("MissedCalls"), settingsActivity.callerIdSettings.getMissedCallOrigin());
                return;
            }
            case 8: {
                settingsActivity.showSettingOrigin(new SettingType("MissedCalls"), settingsActivity.callerIdSettings.getMissedCallOrigin());
                return;
            }
            case 9: {
                settingsActivity.showSettingOrigin(new SettingType("CompletedCalls"), settingsActivity.callerIdSettings.getCompletedCallOrigin());
                return;
            }
            case 10: {
                settingsActivity.showSettingOrigin(new SettingType("DismissedCalls"), settingsActivity.callerIdSettings.getNoAnswerOrigin());
                return;
            }
            case 11: {
                settingsActivity.showSettingOrigin(new SettingType("UnknownCalls"), settingsActivity.callerIdSettings.getUnknownCallerOrigin());
                return;
            }
            case 12: {
                settingsActivity.showSettingOrigin(new SettingType("Contacts"), settingsActivity.callerIdSettings.getShowContactsOrigin());
                return;
            }
            case 13: {
                settingsActivity.showSettingOrigin(new SettingType("YourLocation"), settingsActivity.callerIdSettings.getLocationOrigin());
                return;
            }
            // Ids 14 to 21 each press and toggle one switch. setPressed(true) comes first because
            // SettingsSwitchListener's branches 1 to 6 ignore a change while their switch is not
            // pressed; a bare toggle would flip the missed, completed, no-answer, unknown,
            // contacts or location switch without updating callerIdSettings. The pressed state is
            // left set here.
            case 14:
                settingsActivity.darkModeSwitch.setPressed(true);
                settingsActivity.darkModeSwitch.toggle();
                return;
            case 15:
                settingsActivity.missedCallsSwitch.setPressed(true);
                settingsActivity.missedCallsSwitch.toggle();
                return;
            case 16:
                settingsActivity.completedCallsSwitch.setPressed(true);
                settingsActivity.completedCallsSwitch.toggle();
                return;
            case 17:
                settingsActivity.noAnswerSwitch.setPressed(true);
                settingsActivity.noAnswerSwitch.toggle();
                return;
            case 18:
                settingsActivity.unknownCallersSwitch.setPressed(true);
                settingsActivity.unknownCallersSwitch.toggle();
                return;
            case 19:
                settingsActivity.contactsSwitch.setPressed(true);
                settingsActivity.contactsSwitch.toggle();
                return;
            case 20:
                settingsActivity.locationSwitch.setPressed(true);
                settingsActivity.locationSwitch.toggle();
                return;
            case 21:
                settingsActivity.extraSwitch.setPressed(true);
                settingsActivity.extraSwitch.toggle();
                return;
            case 22: {
                // after exactly two taps the debug mode is switched and all log flags follow it
                int tapCount = settingsActivity.debugTapCount;
                // One tap or three taps skip the branch and only reset the count. Besides the
                // flags, the new value is saved under the cfgQWCB key, the screen is redrawn, and
                // the snackbar shows the value read back from DebugConfig as true or false.
                if (tapCount > 0 && tapCount == 2) {
                    com.calldorado.configs.DebugConfig debugConfig = settingsActivity.calldoradoApplication.configs.getDebugConfig();
                    boolean enabled = !settingsActivity.calldoradoApplication.configs.getDebugConfig().isDebugMode();
                    debugConfig.debugMode = enabled;
                    DebugLog.getInstance(settingsActivity);
                    DebugLog.debugEnabled = enabled;
                    DebugLog.warnEnabled = enabled;
                    DebugLog.errorEnabled = enabled;
                    debugConfig.save("cfgQWCB", enabled, false, true);
                    settingsActivity.redraw();
                    SnackbarUtil.showSnackbar(settingsActivity, settingsActivity.rootView, "" + settingsActivity.calldoradoApplication.configs.getDebugConfig().isDebugMode());
                }
                // Reset on every path, so each new tap sequence counts from zero.
                settingsActivity.debugTapCount = 0;
                return;
            }
            // Every tap counts, but only the first tap while debugTapCountRunning is clear schedules a
            // SettingsTimeoutTask 2000 ms later. At most one task is pending until debugTapCountRunning is cleared.
            case 23:
                settingsActivity.debugTapCount++;
                if (!settingsActivity.debugTapCountRunning) {
                    settingsActivity.debugTapCountRunning = true;
                    settingsActivity.handler.postDelayed(new SettingsTimeoutTask(settingsActivity, 1), 2000L);
                    return;
                }
                return;
            // The debug screen opens only while the flag read through getDebugConfig().isDebugMode() is set; otherwise
            // the click does nothing.
            case 24:
                if (settingsActivity.calldoradoApplication.configs.getDebugConfig().isDebugMode()) {
                    settingsActivity.startActivity(new Intent(settingsActivity, DebugActivity.class));
                    return;
                }
                return;
            case 25: {
                // Same as the system back action, so the activity's own back handling decides what
                // happens.
                settingsActivity.onBackPressed();
                return;
            }
            // RoleManager exists only from API 29, so older versions call openCallBlocking directly.
            default:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    settingsActivity.openCallBlocking();
                    return;
                } else {
                    // The lookup goes through the activity's context field; the availability
                    // check, the holding check and the request intent all use this one RoleManager
                    // through InspectorRoleHelper.
                    RoleManager roleManager = settingsActivity.context.getSystemService(RoleManager.class);
                    // If the call screening role is unavailable, the click does nothing. If the
                    // role is held, openCallBlocking runs. Otherwise the role request starts and its result
                    // arrives in onActivityResult with request code 1988.
                    if (InspectorRoleHelper.isCallScreeningRoleAvailable(roleManager)) {
                        if (InspectorRoleHelper.isCallScreeningRoleHeld(roleManager)) {
                            settingsActivity.openCallBlocking();
                            return;
                        } else {
                            settingsActivity.startActivityForResult(InspectorRoleHelper.createCallScreeningRoleIntent(roleManager), 1988);
                            return;
                        }
                    }
                    return;
                }
        }
    }
}

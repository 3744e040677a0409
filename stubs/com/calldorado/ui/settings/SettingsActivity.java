// Stands in for the Calldorado SDK's caller-ID settings screen (not in the tree): a row for each case of
// unnamed/SettingsClickListener and a switch for each of unnamed/SettingsSwitchListener; the settings
// zones' interstitials show on entering and leaving it.
package com.calldorado.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.blocking.BlockActivity;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;

import unnamed.CallerIdSettings;
import unnamed.CopyClientIdListener;
import unnamed.InterstitialController;
import unnamed.SettingType;
import unnamed.SettingsClickListener;
import unnamed.SettingsSwitchListener;
import unnamed.StringProvider;

public class SettingsActivity extends Activity {
    public static int A1;
    /** The screen itself, as the context its dialogs and toasts use. */
    public SettingsActivity context = this;
    /** The wait for the host app to clear its third-party data has run out. */
    public boolean thirdPartyClearTimedOut;
    /** The host app has cleared its third-party data. */
    public boolean thirdPartyDataCleared;
    /** Clearing has been seen to (at most once). */
    public boolean thirdPartyClearingHandled;
    /** Taps counted towards the debug switch, and whether a count is running. */
    public int debugTapCount;
    public boolean debugTapCountRunning;
    /** The terms text, the SDK, the caller-ID settings, the screen's root and its handler. */
    public String termsUrl;
    public CalldoradoApplication calldoradoApplication;
    public CallerIdSettings callerIdSettings;
    public ViewGroup rootView;
    public Handler handler;
    /** The switches of the screen's rows: allCallsSwitch switches every call type on, missedCallsSwitch to
     *  locationSwitch are MissedCalls, CompletedCalls, DismissedCalls, UnknownCalls, Contacts and YourLocation,
     *  extraSwitch the extra setting, darkModeSwitch dark mode. */
    public Switch allCallsSwitch, missedCallsSwitch, completedCallsSwitch, noAnswerSwitch, unknownCallersSwitch, contactsSwitch, locationSwitch, extraSwitch, darkModeSwitch;
    /** The labels of the rows of missedCallsSwitch to locationSwitch. */
    public TextView missedCallsLabel, completedCallsLabel, noAnswerLabel, unknownCallersLabel, contactsLabel, locationLabel;
    /** Restricted call-type settings may change anyway while set; nothing in the tree sets it. */
    public boolean allowRestrictedChanges;
    /** A setting was changed on this screen. */
    public boolean settingChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calldoradoApplication = CalldoradoApplication.getInstance(this);
        callerIdSettings = CallerIdSettings.getInstance(this);
        handler = new Handler(Looper.getMainLooper());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        rootView = root;
        // The title bar: back (SettingsClickListener 25) and the title, whose taps end a tap count (22).
        LinearLayout bar = new LinearLayout(this);
        bar.addView(row("Back", 25));
        bar.addView(row("Settings", 22));
        root.addView(bar);
        String[] labels = {null, "Missed calls", "Completed calls", "No answer", "Unknown callers", "Contacts", "Your location", null, "Dark mode"};
        String[] types = {null, "MissedCalls", "CompletedCalls", "DismissedCalls", "UnknownCalls", "Contacts", "YourLocation", "Extra", "DarkMode"};
        // The row taps of SettingsClickListener that press and toggle each switch (allCallsSwitch's row has none).
        int[] rowClicks = {-1, 15, 16, 17, 18, 19, 20, 21, 14};
        // The info buttons that tell where a setting came from (SettingsClickListener 7-13; 8 is the all-calls row's).
        int[] infoClicks = {8, 7, 9, 10, 11, 12, 13, -1, -1};
        Switch[] switches = new Switch[9];
        TextView[] texts = new TextView[9];
        for (int i = 0; i < switches.length; i++) {
            LinearLayout row = new LinearLayout(this);
            texts[i] = new TextView(this);
            texts[i].setText(labels[i]);
            row.addView(texts[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            switches[i] = new Switch(this);
            switches[i].setChecked(i == 0 ? allCallTypesOn() : callerIdSettings.store.find(new SettingType(types[i])).state);
            if (infoClicks[i] >= 0) row.addView(row("Info", infoClicks[i]));
            row.addView(switches[i]);
            if (rowClicks[i] >= 0) row.setOnClickListener(new SettingsClickListener(this, rowClicks[i]));
            root.addView(row);
        }
        allCallsSwitch = switches[0];
        missedCallsSwitch = switches[1];
        completedCallsSwitch = switches[2];
        noAnswerSwitch = switches[3];
        unknownCallersSwitch = switches[4];
        contactsSwitch = switches[5];
        locationSwitch = switches[6];
        extraSwitch = switches[7];
        darkModeSwitch = switches[8];
        missedCallsLabel = texts[1];
        completedCallsLabel = texts[2];
        noAnswerLabel = texts[3];
        unknownCallersLabel = texts[4];
        contactsLabel = texts[5];
        locationLabel = texts[6];
        // Attached once the switches show the stored settings, so that setting them stores nothing.
        for (int i = 0; i < switches.length; i++) switches[i].setOnCheckedChangeListener(new SettingsSwitchListener(this, i));
        // The rows of SettingsClickListener's other cases: the terms, the licences, the privacy laws,
        // call blocking (its default case) and the debug screen.
        termsUrl = getString(R.string.cdo_eula_url);
        root.addView(row(StringProvider.getInstance(this).eulaLinkText, 0));
        root.addView(row("Licences", 1));
        String[] laws = {"Do not sell my data", "Colorado Privacy Act (CPA)", "Utah Consumer Privacy Act (UCPA)",
                "Connecticut Data Privacy Act (CTDPA)", "Virginia Consumer Data Protection Act (VCDPA)"};
        for (int i = 0; i < laws.length; i++) root.addView(row(laws[i], 2 + i));
        root.addView(row("Block numbers", 26));
        root.addView(row("Debug", 24));
        // The client id: a tap counts towards the debug switch (23), a long press copies it.
        String clientId = calldoradoApplication.configs.getClientConfig().getClid();
        TextView clientIdRow = row("Client ID: " + clientId, 23);
        clientIdRow.setOnLongClickListener(new CopyClientIdListener(this, clientId));
        root.addView(clientIdRow);
        setContentView(root);
        if (savedInstanceState == null) InterstitialController.showZone(this, "settings_enter_interstitial", true);
    }

    /** A row of text that a tap hands to SettingsClickListener with this id. */
    private TextView row(String text, int clickId) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(16, 16, 16, 16);
        row.setOnClickListener(new SettingsClickListener(this, clickId));
        return row;
    }

    @Override
    public void onBackPressed() {
        InterstitialController.showZone(this, "settings_exit_interstitial", true);
        super.onBackPressed();
    }

    private boolean allCallTypesOn() {
        return callerIdSettings.isMissedCall() && callerIdSettings.isCompletedCall() && callerIdSettings.isNoAnswer() && callerIdSettings.isUnknownCaller();
    }

    /** The master switch went on: every call type goes on with it. */
    public void enableAllCallTypes() {
        callerIdSettings.setMissedCall(true);
        callerIdSettings.setCompletedCall(true);
        callerIdSettings.setNoAnswer(true);
        callerIdSettings.setUnknownCaller(true);
        for (CompoundButton callType : new CompoundButton[]{missedCallsSwitch, completedCallsSwitch, noAnswerSwitch, unknownCallersSwitch}) callType.setChecked(true);
    }

    /** After a change the settings are written. */
    public void saveSettings() {
        callerIdSettings.save();
    }

    /** A call type went on; no caller shows more, so nothing follows. */
    public void onCallTypeEnabled() {
    }

    /** A setting went off, with its row label, switch and id; no caller shows more, so nothing follows. */
    public void onSettingDisabled(String label, boolean fromSwitch, CompoundButton button, int id) {
    }

    /** Clears the host app's third-party data now, through the cleaner it registered. */
    public void clearThirdPartyData() {
        CalldoradoThirdPartyCleaner cleaner = CalldoradoApplication.getInstance(this).thirdPartyCleaner;
        if (cleaner != null) cleaner.doCleaningWork(this, null);
        onThirdPartyDataCleared();
    }

    /** Third-party data is cleared: the screen goes on (the stand-in has no step after it). */
    public void onThirdPartyDataCleared() {
    }

    /** Tells where a setting's last change came from. */
    public void showSettingOrigin(SettingType type, CallerIdSettings.Origin origin) {
        new AlertDialog.Builder(this).setTitle(type.type).setMessage(String.valueOf(origin.origin)).show();
    }

    /** Asks to confirm a privacy-law choice. */
    public void showPrivacyLawDialog(String title, String message, PrivacyLawConfirmListener onConfirm) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The debug or dark mode changed: the screen is drawn again. */
    public void redraw() {
        recreate();
    }

    /** The call screening role asked for by SettingsClickListener's block row (request 1988): granted, it opens call blocking. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1988 && resultCode == RESULT_OK) openCallBlocking();
    }

    /** Opens call blocking, which the call screening role allows. */
    public void openCallBlocking() {
        startActivity(new Intent(this, BlockActivity.class));
    }
}

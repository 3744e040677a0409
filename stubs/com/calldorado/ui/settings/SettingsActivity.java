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
    public SettingsActivity B = this;
    /** The wait for the host app to clear its third-party data has run out. */
    public boolean s1;
    /** The host app has cleared its third-party data. */
    public boolean t1;
    /** Clearing has been seen to (at most once). */
    public boolean r1;
    /** Taps counted towards the debug switch, and whether a count is running. */
    public int y1;
    public boolean z1;
    /** The terms text, the SDK, the caller-ID settings, the screen's root and its handler (the callers' shrunk names). */
    public String r;
    public CalldoradoApplication o;
    public CallerIdSettings w;
    public ViewGroup V;
    public Handler x1;
    /** The switches of the screen's rows (the callers' shrunk names): Q0 switches every call type on, R0-W0
     *  are MissedCalls, CompletedCalls, DismissedCalls, UnknownCalls, Contacts and YourLocation, X0 the
     *  extra setting, Y0 dark mode. */
    public Switch Q0, R0, S0, T0, U0, V0, W0, X0, Y0;
    /** The labels of the rows of R0-W0 (the callers' shrunk names). */
    public TextView a0, b0, c0, d0, f0, g0;
    /** Restricted call-type settings may change anyway while set (the callers' shrunk name); nothing in the tree sets it. */
    public boolean u;
    /** A setting was changed on this screen (the callers' shrunk name). */
    public boolean j1_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o = CalldoradoApplication.getInstance(this);
        w = CallerIdSettings.getInstance(this);
        x1 = new Handler(Looper.getMainLooper());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        V = root;
        // The title bar: back (SettingsClickListener 25) and the title, whose taps end a tap count (22).
        LinearLayout bar = new LinearLayout(this);
        bar.addView(row("Back", 25));
        bar.addView(row("Settings", 22));
        root.addView(bar);
        String[] labels = {null, "Missed calls", "Completed calls", "No answer", "Unknown callers", "Contacts", "Your location", null, "Dark mode"};
        String[] types = {null, "MissedCalls", "CompletedCalls", "DismissedCalls", "UnknownCalls", "Contacts", "YourLocation", "Extra", "DarkMode"};
        // The row taps of SettingsClickListener that press and toggle each switch (Q0's row has none).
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
            switches[i].setChecked(i == 0 ? allCallTypesOn() : w.store.find(new SettingType(types[i])).state);
            if (infoClicks[i] >= 0) row.addView(row("Info", infoClicks[i]));
            row.addView(switches[i]);
            if (rowClicks[i] >= 0) row.setOnClickListener(new SettingsClickListener(this, rowClicks[i]));
            root.addView(row);
        }
        Q0 = switches[0];
        R0 = switches[1];
        S0 = switches[2];
        T0 = switches[3];
        U0 = switches[4];
        V0 = switches[5];
        W0 = switches[6];
        X0 = switches[7];
        Y0 = switches[8];
        a0 = texts[1];
        b0 = texts[2];
        c0 = texts[3];
        d0 = texts[4];
        f0 = texts[5];
        g0 = texts[6];
        // Attached once the switches show the stored settings, so that setting them stores nothing.
        for (int i = 0; i < switches.length; i++) switches[i].setOnCheckedChangeListener(new SettingsSwitchListener(this, i));
        // The rows of SettingsClickListener's other cases: the terms, the licences, the privacy laws,
        // call blocking (its default case) and the debug screen.
        r = getString(R.string.cdo_eula_url);
        root.addView(row(StringProvider.getInstance(this).eulaLinkText, 0));
        root.addView(row("Licences", 1));
        String[] laws = {"Do not sell my data", "Colorado Privacy Act (CPA)", "Utah Consumer Privacy Act (UCPA)",
                "Connecticut Data Privacy Act (CTDPA)", "Virginia Consumer Data Protection Act (VCDPA)"};
        for (int i = 0; i < laws.length; i++) root.addView(row(laws[i], 2 + i));
        root.addView(row("Block numbers", 26));
        root.addView(row("Debug", 24));
        // The client id: a tap counts towards the debug switch (23), a long press copies it.
        String clientId = o.configs.getClientConfig().getClid();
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
        return w.isMissedCall() && w.isCompletedCall() && w.isNoAnswer() && w.isUnknownCaller();
    }

    /** The master switch went on: every call type goes on with it (the callers' shrunk name). */
    public void q() {
        w.setMissedCall(true);
        w.setCompletedCall(true);
        w.setNoAnswer(true);
        w.setUnknownCaller(true);
        for (CompoundButton callType : new CompoundButton[]{R0, S0, T0, U0}) callType.setChecked(true);
    }

    /** After a change the settings are written (the callers' shrunk name). */
    public void s() {
        w.save();
    }

    /** A call type went on (the callers' shrunk name); no caller shows more, so nothing follows. */
    public void M() {
    }

    /** A setting went off, with its row label, switch and id (the callers' shrunk name); no caller shows more, so nothing follows. */
    public void F(String label, boolean fromSwitch, CompoundButton button, int id) {
    }

    /** Clears the host app's third-party data now, through the cleaner it registered. */
    public void t() {
        CalldoradoThirdPartyCleaner cleaner = CalldoradoApplication.getInstance(this).thirdPartyCleaner;
        if (cleaner != null) cleaner.doCleaningWork(this, null);
        L();
    }

    /** Third-party data is cleared: the screen goes on (the stand-in has no step after it). */
    public void L() {
    }

    /** Tells where a setting's last change came from (the callers' shrunk name). */
    public void D(SettingType type, CallerIdSettings.Origin origin) {
        new AlertDialog.Builder(this).setTitle(type.type).setMessage(String.valueOf(origin.origin)).show();
    }

    /** Asks to confirm a privacy-law choice (the callers' shrunk name). */
    public void E(String title, String message, b onConfirm) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The debug or dark mode changed: the screen is drawn again (the callers' shrunk name). */
    public void u() {
        recreate();
    }

    /** The call screening role asked for by SettingsClickListener's block row (request 1988): granted, it opens call blocking. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1988 && resultCode == RESULT_OK) A();
    }

    /** Opens call blocking, which the call screening role allows (the callers' shrunk name). */
    public void A() {
        startActivity(new Intent(this, BlockActivity.class));
    }
}

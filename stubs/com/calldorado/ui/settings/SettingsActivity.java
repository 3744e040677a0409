// Stands in for the Calldorado SDK's caller-ID settings screen (not in the tree).
package com.calldorado.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.calldorado.CalldoradoApplication;
import com.calldorado.blocking.BlockActivity;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;

import unnamed.CallerIdSettings;
import unnamed.SettingType;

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
    /** The switches of the screen's rows (the callers' shrunk names). */
    public Switch R0, S0, T0, U0, V0, W0, X0, Y0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o = CalldoradoApplication.getInstance(this);
        w = CallerIdSettings.getInstance(this);
        x1 = new Handler(Looper.getMainLooper());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        V = root;
        Switch[] switches = new Switch[8];
        for (int i = 0; i < switches.length; i++) {
            switches[i] = new Switch(this);
            root.addView(switches[i]);
        }
        R0 = switches[0];
        S0 = switches[1];
        T0 = switches[2];
        U0 = switches[3];
        V0 = switches[4];
        W0 = switches[5];
        X0 = switches[6];
        Y0 = switches[7];
        setContentView(root);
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

    /** The debug mode changed: the screen is drawn again (the callers' shrunk name). */
    public void u() {
        recreate();
    }

    /** Opens call blocking, which the call screening role allows (the callers' shrunk name). */
    public void A() {
        startActivity(new Intent(this, BlockActivity.class));
    }
}

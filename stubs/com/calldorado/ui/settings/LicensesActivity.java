// Stands in for the Calldorado SDK's screen of open-source licences (not in the tree), opened from the
// settings: the licences of the libraries the SDK's parts here use, and two ways to close it
// (unnamed/LicensesCloseListener kinds 0 and 1).
package com.calldorado.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LicensesCloseListener;

public class LicensesActivity extends Activity {
    public static int p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(closeButton("Back", 0));
        TextView licences = new TextView(this);
        licences.setText("Volley, Lottie, libphonenumber: Apache License 2.0");
        root.addView(licences);
        root.addView(closeButton("OK", 1));
        setContentView(root);
    }

    private Button closeButton(String text, int kind) {
        Button close = new Button(this);
        close.setText(text);
        close.setOnClickListener(new LicensesCloseListener(this, kind));
        return close;
    }
}

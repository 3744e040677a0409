// Stands in for the Calldorado SDK's settings screen answer to a state privacy-law dialog (not in the
// tree): confirming switches "do not sell my data" on.
package com.calldorado.ui.settings;

import android.content.DialogInterface;

import com.calldorado.CalldoradoApplication;

public class PrivacyLawConfirmListener implements DialogInterface.OnClickListener {
    private final SettingsActivity activity;
    /** Which state's law the dialog was about. */
    private final int law;

    public PrivacyLawConfirmListener(SettingsActivity activity, int law) {
        this.activity = activity;
        this.law = law;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CalldoradoApplication.getInstance(activity).doNotSell = true;
        dialog.dismiss();
    }
}

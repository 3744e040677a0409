// Stand-in for the Calldorado SDK's debug staging/production switch: asks before it switches, then
// StagingCallback applies or undoes the choice.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.CompoundButton;

class StagingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ServerFragment fragment;
    public final CheckBox checkBox;

    StagingSwitchListener(ServerFragment fragment, CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The callback sets the box back; that change asks nothing when it matches the server in use.
        if (isChecked == fragment.configs.getGeneralConfig().staging) return;
        StagingCallback callback = new StagingCallback(this, isChecked);
        new AlertDialog.Builder(fragment.getContext())
                .setMessage(isChecked ? "Switch to staging?" : "Switch to production?")
                .setPositiveButton("Yes", (dialog, which) -> callback.onSuccess())
                .setNegativeButton("No", (dialog, which) -> callback.onCancel())
                .setCancelable(false)
                .show();
    }
}

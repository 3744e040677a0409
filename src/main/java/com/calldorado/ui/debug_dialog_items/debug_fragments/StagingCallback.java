/*
 * Applies or reverts a staging switch once the action behind StagingSwitchListener is confirmed or
 * cancelled. On success it sets the checkbox, its label, the stored flag and both server URLs. On
 * cancel it only unchecks the box.
 */
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.GeneralConfig;

class StagingCallback implements ServerFragment.ActionCallback {
    public final boolean enabled;
    public final StagingSwitchListener listener;

    public StagingCallback(StagingSwitchListener stagingSwitchListener, boolean enabled) {
        this.listener = stagingSwitchListener;
        this.enabled = enabled;
    }

    @Override
    public final void onCancel() {
        // The label is left as is. setChecked calls the box's change listener again whenever the
        // state actually changes.
        this.listener.checkBox.setChecked(false);
    }

    @Override
    public final void onSuccess() {
        this.listener.checkBox.setChecked(this.enabled);
        this.listener.checkBox.setText(this.enabled ? "Switch to production" : "Switch to staging");
        GeneralConfig generalConfig = this.listener.fragment.configs.getGeneralConfig();
        // The flag is kept both in memory and in preferences, so the in-memory field matches the
        // stored value from here on.
        generalConfig.staging = this.enabled;
        generalConfig.putBoolean("staging", this.enabled, true, true);
        // This is a static field, so the traffic URL changes for the whole process; the stats URL
        // below is stored in preferences instead.
        CalldoradoApplication.trafficUrl = this.enabled ? "https://staging-traffic.vendor.example" : "https://traffic.vendor.example";
        this.listener.fragment.configs.getGeneralConfig().putString("statsUrl", this.enabled ? "https://staging-traffic.vendor.example/r/Report.ashx" : "https://stats.vendor.example/r/Report.ashx", true, true);
        this.listener.fragment.configs.getGeneralConfig().setConfigUpdated(false);
    }
}

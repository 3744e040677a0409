// Stand-in for the Calldorado SDK's debug Stats tab switch that sets DebugConfig.showSentNotifications.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.CompoundButton;

import com.calldorado.configs.DebugConfig;

class ShowSentNotificationsListener implements CompoundButton.OnCheckedChangeListener {
    private final StatsFragment fragment;

    ShowSentNotificationsListener(StatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DebugConfig debugConfig = fragment.configs.getDebugConfig();
        debugConfig.showSentNotifications = isChecked;
        debugConfig.save("showSentNotifications", isChecked, true, false);
    }
}

// Stand-in for the Calldorado SDK's debug Stats tab switch that sets DebugConfig.bypassStatTimeLimit.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.CompoundButton;

import com.calldorado.configs.DebugConfig;

class BypassTimeLimitListener implements CompoundButton.OnCheckedChangeListener {
    private final StatsFragment fragment;

    BypassTimeLimitListener(StatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DebugConfig debugConfig = fragment.configs.getDebugConfig();
        debugConfig.bypassStatTimeLimit = isChecked;
        debugConfig.save("bypassStatTimeLimit", isChecked, true, false);
    }
}

// Stand-in for the Calldorado SDK's debug Stats tab switch that sets DebugConfig.haltStats.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.CompoundButton;

import com.calldorado.configs.DebugConfig;

class HaltStatsListener implements CompoundButton.OnCheckedChangeListener {
    private final StatsFragment fragment;

    HaltStatsListener(StatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DebugConfig debugConfig = fragment.configs.getDebugConfig();
        debugConfig.haltStats = isChecked;
        debugConfig.save("haltStats", isChecked, true, false);
    }
}

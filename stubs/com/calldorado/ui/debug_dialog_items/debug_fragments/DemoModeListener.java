// Stand-in for the Calldorado SDK's debug Server tab switch that sets DebugConfig.demoMode.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.CompoundButton;

import com.calldorado.configs.DebugConfig;

class DemoModeListener implements CompoundButton.OnCheckedChangeListener {
    private final ServerFragment fragment;

    DemoModeListener(ServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DebugConfig config = fragment.configs.getDebugConfig();
        config.demoMode = isChecked;
        config.save("demoMode", isChecked, true, false);
    }
}

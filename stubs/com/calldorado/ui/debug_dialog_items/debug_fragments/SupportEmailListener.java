// Stand-in for the Calldorado SDK's debug Server tab switch that sets SupportConfig.supportEmailEnabled.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.CompoundButton;

import com.calldorado.configs.SupportConfig;

class SupportEmailListener implements CompoundButton.OnCheckedChangeListener {
    private final ServerFragment fragment;

    SupportEmailListener(ServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SupportConfig config = fragment.configs.getSupportConfig();
        config.supportEmailEnabled = isChecked;
        config.save("supportEmailEnabled", isChecked, true, false);
    }
}

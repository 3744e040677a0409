// Stand-in for the Calldorado SDK's debug Server tab switch that sets DebugConfig.delayedResponse.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.CompoundButton;

import com.calldorado.configs.DebugConfig;

class DelayedResponseListener implements CompoundButton.OnCheckedChangeListener {
    private final ServerFragment fragment;

    DelayedResponseListener(ServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DebugConfig config = fragment.configs.getDebugConfig();
        config.delayedResponse = isChecked;
        config.save("delayedResponse", isChecked, true, false);
    }
}

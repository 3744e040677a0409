// Stand-in for the Calldorado SDK's debug Server tab switch kept in the debug settings as "debugConfig".
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.CompoundButton;

class DebugConfigListener implements CompoundButton.OnCheckedChangeListener {
    private final ServerFragment fragment;

    DebugConfigListener(ServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.configs.getDebugConfig().save("debugConfig", isChecked, true, false);
    }
}

// Stand-in for the Calldorado SDK's debug Server tab switch kept in the debug settings as "newAftercallLayout".
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.CompoundButton;

class AftercallLayoutListener implements CompoundButton.OnCheckedChangeListener {
    private final ServerFragment fragment;

    AftercallLayoutListener(ServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.configs.getDebugConfig().save("newAftercallLayout", isChecked, true, false);
    }
}

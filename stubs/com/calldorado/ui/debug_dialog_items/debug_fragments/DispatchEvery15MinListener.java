// Stand-in for the Calldorado SDK's debug Stats tab switch "Dispatch every 15 min", kept where the
// tab reads it.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

class DispatchEvery15MinListener implements CompoundButton.OnCheckedChangeListener {
    private final StatsFragment fragment;

    DispatchEvery15MinListener(StatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceManager.getDefaultSharedPreferences(fragment.configs.getDebugConfig().context).edit()
                .putBoolean("dispatchEvery15Min", isChecked).apply();
    }
}

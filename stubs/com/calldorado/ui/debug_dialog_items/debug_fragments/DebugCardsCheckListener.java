// Stand-in for the Calldorado SDK's debug Ads tab switch "Debug ads for cards" (AdSettings.adDebugCards).
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.CompoundButton;

import com.calldorado.configs.AdSettings;

class DebugCardsCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AdFragment fragment;

    DebugCardsCheckListener(AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AdSettings adSettings = fragment.configs.getAdSettings();
        adSettings.adDebugCards = isChecked;
        adSettings.save("adDebugCards", isChecked, true, false);
    }
}

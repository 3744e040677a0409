// Stand-in for the Calldorado SDK's debug Server tab buttons that pick AdConfig.fanZone; the picked
// button turns green.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.calldorado.configs.AdConfig;

class FanZoneClickListener implements View.OnClickListener {
    private final ServerFragment fragment;
    private final Button button;
    private final int value;

    FanZoneClickListener(ServerFragment fragment, Button button, int value) {
        this.fragment = fragment;
        this.button = button;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        AdConfig adConfig = fragment.configs.getAdConfig();
        adConfig.fanZone = value;
        adConfig.save("fanZone", value, true, false);
        for (Button other : new Button[] {fragment.fanZoneDefaultButton, fragment.fanZone1Button, fragment.fanZone2Button, fragment.fanZone3Button, fragment.fanZone4Button, fragment.fanZone5Button, fragment.fanZone6Button}) {
            other.setTextColor(Color.WHITE);
        }
        button.setTextColor(Color.GREEN);
    }
}

// Stand-in for the Calldorado SDK's debug Server tab buttons that pick AdConfig.fanLayout; the picked
// button turns green.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.calldorado.configs.AdConfig;

class FanLevelClickListener implements View.OnClickListener {
    private final ServerFragment fragment;
    private final Button button;
    private final int value;

    FanLevelClickListener(ServerFragment fragment, Button button, int value) {
        this.fragment = fragment;
        this.button = button;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        AdConfig adConfig = fragment.configs.getAdConfig();
        adConfig.fanLayout = value;
        adConfig.save("fanLayout", value, true, false);
        for (Button other : new Button[] {fragment.fanLevel0Button, fragment.fanLevel1Button, fragment.fanLevel2Button, fragment.fanLevel3Button, fragment.fanLevel4Button}) {
            other.setTextColor(Color.WHITE);
        }
        button.setTextColor(Color.GREEN);
    }
}

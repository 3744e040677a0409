// Stand-in for the Calldorado SDK's debug Ads tab switch "Ad request delay": on shows the delay
// field; off hides it and goes back to no delay.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.calldorado.configs.AdSettings;

class RequestDelayCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AdFragment fragment;
    private final EditText delayField;

    RequestDelayCheckListener(AdFragment fragment, EditText delayField) {
        this.fragment = fragment;
        this.delayField = delayField;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        delayField.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (!isChecked) {
            AdSettings adSettings = fragment.configs.getAdSettings();
            adSettings.adRequestDelay = 0;
            adSettings.save("adRequestDelay", 0L, true, false);
        }
    }
}

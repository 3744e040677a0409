// Stand-in for the Calldorado SDK's debug Ads tab delay field: a whole number typed in becomes the
// ad request delay.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.calldorado.configs.AdSettings;

class RequestDelayTextWatcher implements TextWatcher {
    private final AdFragment fragment;

    RequestDelayTextWatcher(AdFragment fragment, TextView label, EditText delayField) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            AdSettings adSettings = fragment.configs.getAdSettings();
            adSettings.adRequestDelay = Long.parseLong(s.toString());
            adSettings.save("adRequestDelay", adSettings.adRequestDelay, true, false);
        } catch (NumberFormatException e) {
            // Not a whole number (yet): the delay stays as it was.
        }
    }
}

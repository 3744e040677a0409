// Stand-in for the Calldorado SDK's "+" button next to the debug Ads tab's waterfall: opens the
// waterfall editor, where zones are added.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Intent;
import android.view.View;

import com.calldorado.ui.debug_dialog_items.waterfall.WaterfallActivity;

class AddZoneClickListener implements View.OnClickListener {
    private final AdFragment fragment;

    AddZoneClickListener(AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.context, WaterfallActivity.class));
    }
}

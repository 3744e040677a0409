// Stand-in for the Calldorado SDK's debug Stats tab button "Generate tROAS stat": stores one such
// stats event.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.View;

import com.calldorado.stats.StatsReceiver;

import unnamed.StatModel;
import unnamed.StatsDbHelper;

class GenerateStatClickListener implements View.OnClickListener {
    private final StatsFragment fragment;

    GenerateStatClickListener(StatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StatsDbHelper.getInstance(fragment.context).insertEvent(new StatModel(System.currentTimeMillis(), "tROAS", null, StatsReceiver.SDK_VERSION));
    }
}

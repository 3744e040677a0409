// Stand-in for the Calldorado SDK's "Go to zone" dialog row: shows the tapped zone's page.
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class GoToZoneClickListener implements AdapterView.OnItemClickListener {
    private final WaterfallActivity activity;
    private final AlertDialog dialog;

    GoToZoneClickListener(WaterfallActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.viewPager.setCurrentItem(position);
        dialog.dismiss();
    }
}

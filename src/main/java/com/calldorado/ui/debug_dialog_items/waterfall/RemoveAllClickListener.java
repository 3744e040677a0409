/*
 * Handles the single row of the "Remove all" dialog. A tap on any row returns the pager to the
 * first page, gives it a new empty zone list and closes the dialog. Because the list is empty,
 * setZones empties and disables every zone fragment still held.
 */
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.calldorado.ad.data_models.AdZoneList;

class RemoveAllClickListener implements AdapterView.OnItemClickListener {

	public final WaterfallActivity activity;
	public final AlertDialog dialog;

	public RemoveAllClickListener(WaterfallActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.viewPager.setCurrentItem(0);
		// A new list object replaces the current one rather than clearing it in place.
		activity.pagerAdapter.setZones(new AdZoneList());
		dialog.dismiss();
	}
}

/*
 * Handles a tap in the "Remove zone" dialog. It looks up the tapped name in the list the dialog
 * shows and removes that zone from the pager's current zone list. It then hands the same list back
 * to setZones so the pages refresh, and closes the dialog.
 */
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.calldorado.ad.data_models.AdZoneList;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugLog;

class RemoveZoneClickListener implements AdapterView.OnItemClickListener {

	public final WaterfallActivity activity;
	public final List zoneNames;
	public final AlertDialog dialog;

	public RemoveZoneClickListener(WaterfallActivity activity, ArrayList zoneNames, AlertDialog dialog) {
		this.activity = activity;
		this.zoneNames = zoneNames;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AdZoneList zones = activity.pagerAdapter.zones;
		String zoneName = (String) zoneNames.get(position);
		DebugLog.debug("WaterfallActivity", "removing zone: " + zoneName);
		// The removal changes the shared list object in place. If it removes the last zone,
		// setZones gets an empty list and clears the fragments.
		zones.removeZone(zoneName);
		activity.pagerAdapter.setZones(zones);
		dialog.dismiss();
	}
}

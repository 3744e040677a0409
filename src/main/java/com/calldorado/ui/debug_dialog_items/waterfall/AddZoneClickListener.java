/*
 * Handles a tap in the "Add zone" dialog. It appends a zone named by the tapped row to the pager's
 * zone list and hands the list back through setZones. Then it moves to the last page, re-enables
 * every zone fragment's action view and closes the dialog. zoneNames must be the same list the
 * dialog shows, so that row positions line up with names.
 */
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.calldorado.ad.data_models.AdZoneList;
import com.calldorado.ui.debug_dialog_items.waterfall.fragment_zones.ZoneFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdZone;

class AddZoneClickListener implements AdapterView.OnItemClickListener {

	public final WaterfallActivity activity;
	public final List zoneNames;
	public final AlertDialog dialog;

	public AddZoneClickListener(WaterfallActivity activity, ArrayList zoneNames, AlertDialog dialog) {
		this.activity = activity;
		this.zoneNames = zoneNames;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AdZoneList zones = activity.pagerAdapter.zones;
		zones.add(new AdZone((String) zoneNames.get(position)));
		activity.pagerAdapter.setZones(zones);
		// size() is one past the last index, and ViewPager clamps it to the last page, which holds
		// the zone just added.
		activity.viewPager.setCurrentItem(activity.pagerAdapter.zones.size());
		WaterfallActivity.ZonePagerAdapter pagerAdapter = activity.pagerAdapter;
		// The list was just added to, so this always runs. It turns back on the action views that
		// setZones switches off when it is given an empty list.
		if (!pagerAdapter.zones.isEmpty()) {
			for (Fragment fragment : pagerAdapter.fragmentManager.getFragments()) {
				View actionView = ((ZoneFragment) fragment).actionView;
				if (actionView != null) {
					actionView.setEnabled(true);
				}
			}
		}
		dialog.dismiss();
	}
}

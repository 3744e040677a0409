/*
 * Debug screen for editing ad zones and their profile waterfalls, with one pager page per zone.
 * onCreate builds the list on screen from the running ad container, keeping only interstitial
 * zones and one named bottom zone. The menu opens list dialogs whose click listeners add, remove,
 * clear or jump to zones through ZonePagerAdapter. onPause writes the edited list to the
 * "calldorado.banners" preferences as JSON, then reloads the ad container's zone list from that
 * stored copy. ZonePagerAdapter's zones and fragmentManager are assigned after construction and
 * must be set before any page is built or setZones runs.
 */
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.ad.AdCallTypes;
import com.calldorado.ad.AdContainer;
import com.calldorado.ad.AdZoneNames;
import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ad.data_models.AdZoneList;
import com.calldorado.ui.BaseActivity;
import com.calldorado.ui.debug_dialog_items.waterfall.fragment_zones.ZoneFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AdZone;
import unnamed.DebugLog;

public class WaterfallActivity extends BaseActivity {
	
	public static final int DEFAULT_INDEX = 0;
	public ViewPager viewPager;
	public ZonePagerAdapter pagerAdapter;
	public AdContainer adContainer;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.cdo_activity_waterfall);
		setSupportActionBar(findViewById(R.id.waterfall_toolbar));
		
		adContainer = CalldoradoApplication.getInstance(this).getAdContainer();
		SharedPreferences preferences = getSharedPreferences("calldorado.banners", Context.MODE_PRIVATE);
		JSONArray jsonArray = null;
		try {
			// If the stored text does not parse, the exception is printed and jsonArray stays null
			// when it goes to fromJson.
			jsonArray = new JSONArray(preferences.getString("adZones", ""));
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		AdZoneList serverAdZoneList = AdZoneList.fromJson(jsonArray);
		DebugLog.info("WaterfallActivity", "Loading this adZoneList = " + serverAdZoneList.toString());
		
		viewPager = findViewById(R.id.waterfall_pager);
		
		AdZoneList finalAdZoneList = new AdZoneList();
		// A zone stays if its name contains "interstitial", such as
		// "aftercall_enter_interstitial", or is exactly "completed_in_phonebook_business_bottom".
		// Only these zones, plus later edits, reach the pager and the list that onPause saves.
		if (adContainer != null && adContainer.getZoneList() != null) {
			for (AdZone zone : (Iterable<AdZone>) adContainer.getZoneList())
			{
				if (zone.name.contains("interstitial") || zone.name.equals("completed_in_phonebook_business_bottom"))
					finalAdZoneList.add(zone);
			}
		}
		
		FragmentManager fragmentManager = getSupportFragmentManager();
		pagerAdapter = new ZonePagerAdapter(fragmentManager);
		// Both fields must be set before setAdapter, because getCount reads zones and setZones
		// walks fragmentManager.
		pagerAdapter.zones = finalAdZoneList;
		pagerAdapter.fragmentManager = fragmentManager;
		viewPager.setAdapter(pagerAdapter);
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.cdo_waterfall_menu, menu);
		return true;
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		if (id == R.id.action_add_zone) {
			// Candidate names are the incoming call-type zone and four fixed interstitial zones.
			ArrayList<String> items = new ArrayList<>();
			items.add(AdZoneNames.fromCallType(AdCallTypes.CallType.INCOMING));
			items.add("aftercall_enter_interstitial");
			items.add("aftercall_exit_interstitial");
			items.add("settings_enter_interstitial");
			items.add("settings_exit_interstitial");
			
			ArrayList<String> adapterStrings = new ArrayList<>();
			for (AdZone zone : (Iterable<AdZone>) pagerAdapter.zones) {
				adapterStrings.add(zone.name);
			}
			// Names already on a page are dropped, so the dialog cannot offer the same zone twice.
			items.removeAll(adapterStrings);
			
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			
			View view = getLayoutInflater().inflate(R.layout.cdo_dialog_zone_list, null);
			dialog.setView(view);
			dialog.setTitle("Add zone");
			ListView listView = view.findViewById(R.id.zone_list);
			listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
			// The listener receives the same list the adapter shows, so a row's position indexes
			// the matching name.
			listView.setOnItemClickListener(new AddZoneClickListener(this, items, dialog));
			
			dialog.show();
			
			return true;
			
		}
		else if (id == R.id.action_remove_zone) {
			ArrayList<String> items = new ArrayList<>();
			// Rows list the current zones in pager order.
			for (AdZone zone : (Iterable<AdZone>) pagerAdapter.zones) {
				items.add(zone.name);
			}
			
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			View view = getLayoutInflater().inflate(R.layout.cdo_dialog_zone_list, null);
			dialog.setView(view);
			dialog.setTitle("Remove zone");
			ListView listView = view.findViewById(R.id.zone_list);
			listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
			listView.setOnItemClickListener(new RemoveZoneClickListener(this, items, dialog));
			
			dialog.show();
			
			return true;
			
		}
		else if (id == R.id.action_remove_all) {
			ArrayList<String> items = new ArrayList<>();
			// The only row; tapping it confirms the removal.
			items.add("Remove all zones!!!");
			
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			View view = getLayoutInflater().inflate(R.layout.cdo_dialog_zone_list, null);
			dialog.setView(view);
			dialog.setTitle("Remove all");
			ListView listView = view.findViewById(R.id.zone_list);
			listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
			listView.setOnItemClickListener(new RemoveAllClickListener(this, dialog));
			
			dialog.show();
			
			return true;
			
		}
		else if (id == R.id.action_go_to_zone) {
			ArrayList<String> items = new ArrayList<>();
			// Rows follow pager order, so a row's position equals that zone's page index.
			for (AdZone zone : (Iterable<AdZone>) pagerAdapter.zones) {
				items.add(zone.name);
			}
			
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			View view = getLayoutInflater().inflate(R.layout.cdo_dialog_zone_list, null);
			dialog.setView(view);
			dialog.setTitle("Go to zone..");
			ListView listView = view.findViewById(R.id.zone_list);
			listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
			listView.setOnItemClickListener(new GoToZoneClickListener(this, dialog));
			
			dialog.show();
			
			return true;
			
		}
		else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public final void onPause() {
		// The list is saved on every pause, whether or not it was edited.
		AdZoneList adZoneList = pagerAdapter.zones;
		DebugLog.info("WaterfallActivity", "Saving this adZoneList = " + adZoneList.toString());
		SharedPreferences.Editor editor = getSharedPreferences("calldorado.banners", Context.MODE_PRIVATE).edit();
		editor.putString("adZones", String.valueOf(AdZoneList.toJson(this, adZoneList)));
		// commit writes the change synchronously before the stored value is read back below.
		editor.commit();
		
		if (adContainer != null) {
			// Reload the container's zone list from the preferences just saved
			SharedPreferences preferences = adContainer.context.getSharedPreferences("calldorado.banners", Context.MODE_PRIVATE);
			JSONArray jsonArray = null;
			// Unlike onCreate, a missing key yields null here. A parse failure leaves jsonArray
			// null for fromJson.
			String savedZones = preferences.getString("adZones", null);
			try {
				jsonArray = new JSONArray(savedZones);
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
			// The container's list is rebuilt from the stored JSON rather than taken from the
			// pager's zone objects.
			adContainer.adZoneList = AdZoneList.fromJson(jsonArray);
			DebugLog.info("AdContainer", "reloadAdZoneList ");
			System.gc();
		}
		
		super.onPause();
	}
	
	public interface ProfilesListener {
		void onProfilesSelected(AdProfileList profiles);
	}
	
	/**
	 * Builds one ZoneFragment per zone in zones. fragmentManager is the same manager passed to the
	 * constructor and is kept so setZones can reach the fragments it holds.
	 */
	public static class ZonePagerAdapter extends FragmentPagerAdapter {
		public AdZoneList zones;
		public FragmentManager fragmentManager;
		
		public ZonePagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public final int getCount() {
			return zones.size();
		}
		
		@Override
		public final CharSequence getPageTitle(int position) {
			// With no zones, a placeholder title is returned instead of indexing the empty list.
			return zones.size() == 0 ? "make zone" : ((AdZone) zones.get(position)).name;
		}
		
		@Override
		public final int getItemPosition(Object object) {
			// POSITION_NONE makes the ViewPager treat every existing page as removed on
			// notifyDataSetChanged, so the pages are rebuilt after each setZones.
			return POSITION_NONE;
		}
		
		@Override
		public final long getItemId(int position) {
			// FragmentPagerAdapter uses this id to find an existing fragment. Keying on the zone
			// object's identity keeps a zone with its fragment when its index shifts after a
			// removal, and gives a newly added zone object a fresh fragment.
			return System.identityHashCode(zones.get(position));
		}
		
		@Override
		public final Fragment getItem(int position) {
			ZoneFragment fragment = new ZoneFragment();
			Bundle args = new Bundle();
			fragment.setArguments(args);
			// The fragment gets the zone and the zone's own profile list by reference. Edits made
			// in the fragment therefore change the zone inside zones, which onPause saves.
			fragment.adZone = (AdZone) zones.get(position);
			fragment.adProfiles = fragment.adZone.profiles;
			// The callback keeps the index the page had when it was built.
			fragment.callback = new ZonePositionCallback(this, position);
			return fragment;
		}
		
		public final void setZones(AdZoneList zones) {
			// On an empty list, the fragments still shown are emptied in place and switched off.
			// Every fragment here is assumed to be a ZoneFragment.
			if (zones.isEmpty()) {
				List<Fragment> fragments = fragmentManager.getFragments();
				for (Fragment fragment : fragments) {
					ZoneFragment zoneFragment = (ZoneFragment) fragment;
					if (zoneFragment.adapter != null) {
						int size = zoneFragment.adapter.profiles.size();
						if (size > 0) {
							DebugLog.debug("RecyclerListAdapter", "Clearing size is " + size);
							// Removing from the front size times empties the list, and a single
							// range notification follows.
							for (int i = 0; i < size; i++) {
								zoneFragment.adapter.profiles.remove(0);
							}
							
							zoneFragment.adapter.notifyItemRangeRemoved(0, size);
						}
						
						zoneFragment.adapter.notifyDataSetChanged();
						
						// A disabled action view stays off until AddZoneClickListener enables it
						// again after a zone is added.
						zoneFragment.actionView.setEnabled(false);
					}
					else {
						DebugLog.debug("ZoneFragment", "Can't clear adapter since its null");
					}
				}
			}
			
			this.zones = zones;
			notifyDataSetChanged();
		}
	}
}

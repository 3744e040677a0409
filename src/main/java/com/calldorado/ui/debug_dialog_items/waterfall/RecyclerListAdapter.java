/*
 * Shows an ad-profile list as RecyclerView rows and writes row edits back into that same list.
 * Drag moves and removals arrive through ItemEventListener; they swap or drop entries and notify
 * the view. Each bound row wires its checkboxes, its remove button and, in the status layout, an
 * error-details tap to listeners that hold this adapter and the holder. layoutMode chooses the row
 * layout for every row.
 */
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.calldorado.R;

import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ad.data_models.AdProfileModel;

import java.util.Collections;

import unnamed.AdapterCallback;
import unnamed.ItemEventListener;

public class RecyclerListAdapter extends RecyclerView.Adapter implements ItemEventListener {
	
	public final Context context;
	public AdProfileList profiles;
	public final AdapterCallback callback;
	/**
	 * 0 gives the plain profile row, and any other value gives the row with a status text.
	 */
	public final int layoutMode;
	
	
	public RecyclerListAdapter(Context context, AdProfileList profiles, AdapterCallback callback, int layoutMode) {
		this.context = context;
		this.profiles = profiles;
		this.callback = callback;
		this.layoutMode = layoutMode;
	}
	
	@Override
	public final void onItemRemoved(int position) {
		profiles.remove(position);
		notifyItemRemoved(position);
	}
	
	@Override
	public final void onItemMoved(int a, int b) {
		// Only the two given entries trade places, and entries between a and b stay where they
		// are.
		Collections.swap(profiles, a, b);
		notifyItemMoved(a, b);
	}
	
	public final void setProfiles(AdProfileList profiles) {
		this.profiles = profiles;
		notifyDataSetChanged();
	}
	
	@Override
	public final int getItemCount() {
		// A null list shows as no rows.
		return profiles == null ? 0 : profiles.size();
	}
	
	@Override
	public final int getItemViewType(int position) {
		// Every row gets the same view type, so one adapter never mixes the two layouts.
		if (layoutMode == 0) {
			return 0;
		}
		return 1;
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder vh = (ItemViewHolder) holder;
		AdProfileModel profile = (AdProfileModel) profiles.get(position);
		vh.title.setText(profile.name);
		vh.dragHandle.setOnTouchListener(new DragTouchListener(this, vh));
		// The job of unnamed/ClickHandler kind 10, which cannot be built. The position is read again
		// for the notify call; this relies on it not changing between the removal and the notify.
		vh.actionButton.setOnClickListener(v -> {
			profiles.remove(vh.getAdapterPosition());
			notifyItemRemoved(vh.getAdapterPosition());
		});
		// Each listener is replaced before its box is set. The setChecked calls in this method
		// therefore reach the listener for this row rather than one left on a recycled holder, and
		// the call can fire that listener when the state changes.
		vh.enabledCheckBox.setOnCheckedChangeListener(new EnabledCheckListener(this, vh));
		vh.enabledCheckBox.setChecked(profile.enabled);
		vh.activeCheckBox.setOnCheckedChangeListener(new ActiveCheckListener(this, vh));
		vh.activeCheckBox.setChecked(profile.isActive(context));
		vh.enabledCheckBox.setChecked(profile.enabled);
		
		if (layoutMode == 1) {
			// Status text picks the colour. A status containing "SUCCESS" is green, and one
			// containing "NOT" or "nofill" gets the pending colour. Anything else, for example
			// "timeout", is replaced by an ERROR label whose tap opens the details.
			String status = ((AdProfileModel) profiles.get(vh.getAdapterPosition())).getStatus();
			vh.statusText.setText(status);
			if (status.contains("SUCCESS")) {
				vh.statusText.setTextColor(Color.GREEN);
			}
			else if (status.contains("NOT") || status.contains("nofill")) {
				vh.statusText.setTextColor(context.getResources().getColor(R.color.cdo_waterfall_status_pending));
			}
			else {
				vh.statusText.setText("ERROR\nTap for details");
				vh.statusText.setTextColor(Color.RED);
				vh.statusText.setOnClickListener(new ErrorDetailsClickListener(this, vh));
			}
		}
		
		vh.activeCheckBox.setChecked(profile.isActive(context));
		
		// The lock listener reads the holder's current position when the box is toggled, so it
		// follows the row after moves.
		vh.lockCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
				new LockCheckListener(this, vh.getAdapterPosition()).onCheckedChanged(buttonView, isChecked));
		vh.lockCheckBox.setChecked(profile.locked);
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemViewHolder holder;
		// View type 0 inflates the plain profile row. Any other type inflates the status row built
		// for layoutMode 1.
		if (viewType == 0) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cdo_waterfall_profile_item, parent, false);
			holder = new ItemViewHolder(itemView);
		}
		else {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cdo_waterfall_profile_status_item, parent, false);
			holder = new ItemViewHolder(itemView);
		}
		
		return holder;
	}
	
	/**
	 * Looks up every row view once when the holder is created, so binding only sets values and
	 * listeners.
	 */
	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		public final TextView title;
		public final ImageView dragHandle;
		public final CheckBox enabledCheckBox;
		public final CheckBox activeCheckBox;
		public final TextView statusText;
		public final TextView actionButton;
		public final CheckBox lockCheckBox;
		
		public ItemViewHolder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.profile_title);
			actionButton = itemView.findViewById(R.id.profile_action);
			dragHandle = itemView.findViewById(R.id.profile_drag_handle);
			enabledCheckBox = itemView.findViewById(R.id.profile_enabled);
			activeCheckBox = itemView.findViewById(R.id.profile_active);
			statusText = itemView.findViewById(R.id.profile_status);
			lockCheckBox = itemView.findViewById(R.id.profile_lock);
		}
	}
}

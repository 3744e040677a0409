// Stand-in for the Calldorado SDK's page of the waterfall editor: the profiles of one ad zone, which
// can be dragged into another order, swiped away or removed.
package com.calldorado.ui.debug_dialog_items.waterfall.fragment_zones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter;
import com.calldorado.ui.debug_dialog_items.waterfall.ZonePositionCallback;

import unnamed.AdZone;
import unnamed.AdapterCallback;

public class ZoneFragment extends Fragment implements AdapterCallback {
    public AdZone adZone;
    public AdProfileList adProfiles;
    public ZonePositionCallback callback;
    public RecyclerListAdapter adapter;
    /** The profile list; switched off while no zone is left. */
    public View actionView;
    private ItemTouchHelper touchHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerListAdapter(requireContext(), adProfiles, this, 0);
        list.setAdapter(adapter);
        // The job of unnamed/ItemTouchCallback, which cannot be built: rows of the plain layout are
        // dragged and swiped up or down.
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.UP | ItemTouchHelper.DOWN) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                adapter.onItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                adapter.onItemRemoved(holder.getAdapterPosition());
            }
        });
        touchHelper.attachToRecyclerView(list);
        actionView = list;
        return list;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }
}

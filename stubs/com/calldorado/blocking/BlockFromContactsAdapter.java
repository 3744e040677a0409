// Stands in for the Calldorado SDK's list of the block-from-contacts screen (not in the tree): its rows
// write to the blocked-numbers store.
package com.calldorado.blocking;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BlockFromContactsAdapter extends RecyclerView.Adapter {
    public final Context i;
    public final BlockDbHandler l;

    public BlockFromContactsAdapter(Context context) {
        i = context;
        l = BlockDbHandler.d(context);
    }
}

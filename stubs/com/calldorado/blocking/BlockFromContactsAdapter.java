// Stands in for the Calldorado SDK's list of the block-from-contacts screen (not in the tree): a row a
// phone-book number, whose switch (unnamed/ContactBlockListener) writes to the blocked-numbers store.
package com.calldorado.blocking;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.blocking.data_models.BlockContactObject;

import java.util.List;

import unnamed.ContactBlockListener;

public class BlockFromContactsAdapter extends RecyclerView.Adapter<BlockFromContactsAdapter.ViewHolder> {
    public final Context i;
    public final BlockDbHandler l;
    private final List<BlockContactObject> contacts;

    public BlockFromContactsAdapter(Context context, List<BlockContactObject> contacts) {
        i = context;
        l = BlockDbHandler.d(context);
        this.contacts = contacts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(i);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(i);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Switch blocked = new Switch(i);
        row.addView(blocked);
        return new ViewHolder(row, name, blocked);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BlockContactObject contact = contacts.get(position);
        holder.name.setText(contact.a + "\n" + contact.c);
        // Set before the listener, so that showing the stored state writes nothing.
        holder.f.setOnCheckedChangeListener(null);
        holder.f.setChecked(contact.d);
        holder.f.setOnCheckedChangeListener(new ContactBlockListener(this, contact));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        /** The row's switch (the callers' shrunk name). */
        public final Switch f;

        ViewHolder(LinearLayout row, TextView name, Switch f) {
            super(row);
            this.name = name;
            this.f = f;
        }
    }
}

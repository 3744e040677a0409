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
    public final Context context;
    public final BlockDbHandler blockDbHandler;
    private final List<BlockContactObject> contacts;

    public BlockFromContactsAdapter(Context context, List<BlockContactObject> contacts) {
        this.context = context;
        blockDbHandler = BlockDbHandler.d(context);
        this.contacts = contacts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Switch blocked = new Switch(context);
        row.addView(blocked);
        return new ViewHolder(row, name, blocked);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BlockContactObject contact = contacts.get(position);
        holder.name.setText(contact.name + "\n" + contact.number);
        // Set before the listener, so that showing the stored state writes nothing.
        holder.blockSwitch.setOnCheckedChangeListener(null);
        holder.blockSwitch.setChecked(contact.blocked);
        holder.blockSwitch.setOnCheckedChangeListener(new ContactBlockListener(this, contact));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        /** The row's switch. */
        public final Switch blockSwitch;

        ViewHolder(LinearLayout row, TextView name, Switch blockSwitch) {
            super(row);
            this.name = name;
            this.blockSwitch = blockSwitch;
        }
    }
}

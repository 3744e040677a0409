/*
 * Shows CategoryEntity rows in a RecyclerView, each displaying the category name. Tapping a row
 * opens FoldersFilesActivity with the category's name and id as extras. Each row's menu icon opens
 * a popup, and its rename or delete choice is passed to the ItemListener supplied by the owner.
 * The adapter keeps the list given to its constructor, so the owner must call a notify method
 * after changing that list for the rows to update.
 */
package com.selnotor.simple.notepad.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.activities.FoldersFilesActivity;
import com.selnotor.simple.notepad.database.CategoryEntity;

import java.util.ArrayList;
import java.util.List;


public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Holds the same list object passed to the constructor; every element is cast to
     * CategoryEntity when bound, so other element types fail at bind time.
     */
    public final List items;
    public final Context context;
    public final ItemListener itemListener;

    public CategoryAdapter(ArrayList items, Context context, ItemListener itemListener) {
        this.items = items;
        this.context = context;
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        // The holder keeps the bound entity because its popup handler is attached once in the
        // ViewHolder constructor and must act on whichever category the recycled row currently
        // shows.
        final CategoryEntity entity = (CategoryEntity) items.get(i);

        holder.entity = entity;
        holder.titleView.setText(entity.name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The opened activity receives the category under the extra keys "title_folder"
                // and "folder_id".
                context.startActivity(new Intent(context, FoldersFilesActivity.class)
                        .putExtra("title_folder", entity.name).putExtra("folder_id",entity.id));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_category_list_item,
                viewGroup, false);
        return new ViewHolder(itemView);
    }


    public interface ItemListener {
        void onItemRename(CategoryEntity p);
        void onItemDelete(CategoryEntity p);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Not final because each bind replaces it; it is null until the holder is first bound.
         */
        public CategoryEntity entity;
        public final TextView titleView;
        public final ImageView menuButton;

        public ViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.category_title);
            menuButton = view.findViewById(R.id.category_menu);

            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh popup is built on every tap, anchored to the menu icon, and its
                    // listener reads the holder's current entity at click time.
                    PopupMenu popup = new PopupMenu(context, menuButton);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            int itemId = menuItem.getItemId();
                            if (itemId == R.id.menu_rename) {
                                itemListener.onItemRename(entity);
                            } else if (itemId == R.id.menu_delete) {
                                itemListener.onItemDelete(entity);
                            }
                            // Menu ids other than rename and delete are ignored; false is returned
                            // for every item.
                            return false;
                        }
                    });
                    popup.inflate(R.menu.menu_category);
                    popup.show();
                }
            });
        }
    }
}

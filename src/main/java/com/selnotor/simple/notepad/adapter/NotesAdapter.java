/*
 * Binds NoteEntity items into note cards, filling in the color bar, title, content, status icons,
 * a date chosen by the sort preference, and selection state. When searchText is set, the first
 * match in the title and in the content is highlighted. Selection is kept by adapter position in
 * selectedItems. toggleSelection flips one position and redraws only that row, while
 * getSelectedIds returns the selected positions. Taps and long presses go to clickListener when
 * one is set. The owner sets searchText and then notifies the adapter so rows rebind with the new
 * highlight.
 */
package com.selnotor.simple.notepad.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder> {

    /**
     * Holds the caller's list, not a copy; each element is cast to NoteEntity.
     */
    public List notes;
    public final Context context;

    public String searchText = "";

    public OnClickListener clickListener = null;

    public interface OnClickListener {
        void onItemLongClick(int position);
        void onItemClick(NoteEntity entity, int position, String searchText);
    }
    /**
     * Keys are adapter positions. A deselected position is deleted rather than stored as false, so
     * size() equals the number of selected rows.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    public NotesAdapter(Context context, List notes) {
        this.notes = notes;
        this.context = context;
    }

    public NoteEntity getNote(int position){
        return (NoteEntity) notes.get(position);
    }

    /**
     * Returns positions, not note ids, in ascending order because SparseBooleanArray keeps its
     * keys sorted. For example, selecting 5 and then 2 yields [2, 5].
     */
    public ArrayList getSelectedIds() {
        final SparseBooleanArray selectedItems = this.selectedItems;
        ArrayList items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            int key = selectedItems.keyAt(i);
            items.add(key);
        }
        return items;
    }

    /**
     * Example: if position 3 is absent, it is added as true; a second call deletes it.
     * notifyItemChanged rebinds just that row, so its activated state and background follow.
     */
    public void toggleSelection(int position) {
        final SparseBooleanArray selectedItems = this.selectedItems;
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A color of -1 uses the first entry of transparent_colors. Any other value indexes
        // note_colors directly, so it must lie within that array.
        if(((NoteEntity) notes.get(position)).color == -1){
            //find transparent note color
            int[] colors=context.getResources().getIntArray(R.array.transparent_colors);
            holder.colorBar.setBackgroundTintList(ColorStateList.valueOf(colors[0]));
        }else {
            int[] colors=context.getResources().getIntArray(R.array.note_colors);
            holder.colorBar.setBackgroundTintList(ColorStateList.valueOf(colors[((NoteEntity) notes.get(position)).color]));
        }
        final NoteEntity entity = (NoteEntity) notes.get(position);

        // Visibility is set in both branches because recycled holders may carry state from another
        // note. TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(entity.title)) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(entity.title);
        }

        if (TextUtils.isEmpty(entity.content)) {
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(entity.content);
        }

        if (entity.pin) {
            holder.pinnedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.pinnedIcon.setVisibility(View.GONE);
        }

        // The view stored as attachmentIcon is the iv_reminder view; it appears whenever a
        // reminder date is set.
        if (entity.reminderDate == 0) {
            holder.attachmentIcon.setVisibility(View.GONE);
        } else {
            holder.attachmentIcon.setVisibility(View.VISIBLE);
        }

        // The iv_lock view appears only when the app-wide lock preference is on and this note's
        // lock value is nonzero.
        if (Preferences.isNotesLockEnabled(context)){
            if (entity.lock==0){
                holder.alarmIcon.setVisibility(View.GONE);
            }else {
                holder.alarmIcon.setVisibility(View.VISIBLE);
            }
        }
        else{
            holder.alarmIcon.setVisibility(View.GONE);
        }

        // sort type 2 (date modified) shows the modified date, 0 (date created) and 1 (title) the
        // created date
        Date date;
        int sortType = Preferences.getInstance().getNoteSortType(context);
        if (sortType == 0) {
            date = entity.createdDate;
        } else if (sortType == 1) {
            date = entity.createdDate;
        } else {
            date = entity.modifiedDate;
        }

        // The chosen date is dereferenced without a check, so the field picked by the sort type
        // must be non-null.
        String text = Utils.formatNoteDate(date.getTime(), context);
        holder.dateView.setText(text);

        // updating item selection
        final SparseBooleanArray selectedItems = this.selectedItems;
        // An absent key reads as false, which matches how deselection deletes keys.
        boolean isSelected = selectedItems.get(position);
        holder.itemContainer.setActivated(isSelected);

        // Attach listeners again
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time and passed along with the entity and the
                // current searchText.
                if (clickListener != null)
                    clickListener.onItemClick(entity, position, searchText);
            }
        });
        holder.itemContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (clickListener != null)
                    clickListener.onItemLongClick(position);
                // Returning true consumes the long press, so no click is delivered on release.
                return true;
            }
        });

        // setting selected item background color
        if (selectedItems.get(position, false)) {
            // The theme attribute is resolved with reference resolution on, so typedValue.data
            // holds the final color value.
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorSelectedActivated, typedValue, true);

            holder.itemContainer.setBackgroundColor(typedValue.data);
        } else {
            holder.itemContainer.setBackgroundColor(Color.TRANSPARENT);
        }


        //highlighting the search text in the title and content, if present.

        if (searchText !=null && !searchText.isEmpty()){

            Log.d("Search_Debug","Have search text: "+searchText);

                // Matching is case-insensitive because both strings are lowercased, and only the
                // first occurrence is found. Example: title "Shopping list" with searchText "LIST"
                // gives start 9 and end 13, so the span covers "list".
                int start = entity.title.toLowerCase().indexOf(searchText.toLowerCase());
                int end = start + searchText.length();

                if (start !=-1){
                    Spannable spannable = new SpannableString(entity.title);
                    ColorStateList highlightColor =
                            new ColorStateList(new int[][]{new int[]{}}, new int[]{ContextCompat.getColor(context, R.color.color_link)});
                    // The span uses the default font family and a size of -1, which leaves the
                    // text size unchanged; it applies bold and the link color.
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, highlightColor, null);
                    spannable.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.titleView.setText(spannable);
                }else {
                    // With no title match, plain text replaces any span from an earlier bind. An
                    // empty title gets the empty_note string instead.
                    if (TextUtils.isEmpty(entity.title)){
                        holder.titleView.setText(context.getString(R.string.empty_note));
                    }else {
                        holder.titleView.setText(entity.title);
                    }
                }


                //for content searching
                int startS = entity.content.toLowerCase().indexOf(searchText.toLowerCase());
                // The end is exclusive, so the span covers exactly searchText.length() characters
                // from the match.
                int endS = startS + searchText.length();
                if (startS !=-1){
                    Spannable spannableContent = new SpannableString(entity.content);
                    ColorStateList highlightColorS =
                            new ColorStateList(new int[][]{new int[]{}}, new int[]{ContextCompat.getColor(context, R.color.color_link)});
                    TextAppearanceSpan highlightSpanContent = new TextAppearanceSpan(null, Typeface.BOLD, -1, highlightColorS, null);
                    spannableContent.setSpan(highlightSpanContent, startS, endS, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.contentView.setText(spannableContent);
                }else {
                    holder.contentView.setText(entity.content);
                }

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item,
                viewGroup, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout colorBar, itemContainer;
        public final TextView titleView, contentView, dateView;
        public final ImageView pinnedIcon, alarmIcon, attachmentIcon;

        public ViewHolder(View view) {
            super(view);

            colorBar = view.findViewById(R.id.color_container);
            itemContainer = view.findViewById(R.id.item_container);
            titleView = view.findViewById(R.id.note_title);
            contentView = view.findViewById(R.id.note_content);
            dateView = view.findViewById(R.id.note_date);
            pinnedIcon = view.findViewById(R.id.note_pin);
            // alarmIcon holds the iv_lock view and attachmentIcon holds the iv_reminder view.
            // onBindViewHolder toggles them by lock and reminderDate respectively.
            alarmIcon = view.findViewById(R.id.iv_lock);
            attachmentIcon = view.findViewById(R.id.iv_reminder);
        }
    }
}

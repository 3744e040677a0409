/*
 * Renders color swatches from colors, marks the swatch at selectedPosition with a check icon, and
 * reports taps by position to clickListener. All fields are public and set by the owner. colors,
 * activity and clickListener are read without null checks, so they must be set before the
 * RecyclerView lays out or a swatch is tapped. A change to selectedPosition appears only after the
 * owner notifies the adapter.
 */
package com.selnotor.simple.notepad.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.simple.notepad.R;

public class ColorAdapter extends RecyclerView.Adapter {

    public int selectedPosition;
    public  int[] colors;
    public ClickListner clickListener;
    public Activity activity;

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        myclass viewHolder=(myclass) holder;
        // The swatch background is tinted with the raw color int stored at this index.
        viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(colors[position]));


        // The check icon is set both ways because holders are recycled and could otherwise keep a
        // stale check.
        if (selectedPosition==position){
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
        }
        else{
            viewHolder.checkIcon.setVisibility(View.GONE);
        }
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the index into colors, not the color value itself.
                clickListener.onColorClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_select_color,parent,false);
        myclass viewHolder=new myclass(view);
        // The child views are looked up once per holder and stored on it, so binding does no
        // lookups.
        viewHolder.container=view.findViewById(R.id.container);
        viewHolder.checkIcon=view.findViewById(R.id.check_icon);
        return viewHolder;
    }


    public static class myclass extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView checkIcon;

        public myclass(View itemView) {
            super(itemView);
        }
    }

    public interface ClickListner{
        void onColorClick(int position);
    }
}

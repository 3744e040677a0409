// Stand-in for the Calldorado SDK's zone spinner of the debug Ads tab: the zone names, one row each.
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.calldorado.ui.debug_dialog_items.debug_fragments.ZoneSelectCallback;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<Object> {
    public final ZoneSelectCallback callback;

    public SpinnerAdapter(Context context, ArrayList names, ZoneSelectCallback callback) {
        super(context, android.R.layout.simple_spinner_dropdown_item, names);
        this.callback = callback;
    }
}

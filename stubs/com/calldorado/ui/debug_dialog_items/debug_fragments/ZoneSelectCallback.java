// Stand-in for the Calldorado SDK's zone choice of the debug Ads tab: a chosen row selects that zone
// in the tab's spinner, which the tab itself follows.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

public class ZoneSelectCallback {
    private final AdFragment fragment;

    ZoneSelectCallback(AdFragment fragment) {
        this.fragment = fragment;
    }

    /** The row at this position was chosen (shrunk name, as unnamed/SpinnerItemClickListener calls it). */
    public void a(int position) {
        fragment.zoneSpinner.setSelection(position);
    }
}

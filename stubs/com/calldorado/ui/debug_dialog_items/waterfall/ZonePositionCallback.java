// Stand-in for the Calldorado SDK's link from a waterfall page back to the zone at its position.
package com.calldorado.ui.debug_dialog_items.waterfall;

import com.calldorado.ad.data_models.AdProfileList;

public class ZonePositionCallback implements WaterfallActivity.ProfilesListener {
    private final WaterfallActivity.ZonePagerAdapter pagerAdapter;
    private final int position;

    ZonePositionCallback(WaterfallActivity.ZonePagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public void onProfilesSelected(AdProfileList profiles) {
        pagerAdapter.zones.get(position).profiles = profiles;
    }
}

// Stands in for the Calldorado SDK's feature pager (not in the tree): it readies a feature's view
// for the overlay.
package com.calldorado.ui.shared_wic_aftercall.viewpager;

import android.content.Context;
import android.view.View;

public class WicAftercallViewPager {

    public static void setupFeatureView(Context context, CalldoradoFeatureView feature, boolean inWic, boolean selected) {
        View view = feature.getRootView();
        if (view != null) view.setVisibility(View.VISIBLE);
    }
}

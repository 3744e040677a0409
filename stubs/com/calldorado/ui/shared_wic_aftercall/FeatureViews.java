// Stands in for the Calldorado SDK's list of features shown in the overlay and after a call (not in
// the tree); the host app registers none.
package com.calldorado.ui.shared_wic_aftercall;

import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

import java.util.ArrayList;
import java.util.List;

public class FeatureViews {
    public final List<CalldoradoFeatureView> views = new ArrayList<>();
    public String currentFeature;

    public final void setCurrentFeature(String feature) {
        currentFeature = feature;
    }
}

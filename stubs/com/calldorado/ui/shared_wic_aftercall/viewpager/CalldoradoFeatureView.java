// Stands in for the Calldorado SDK's base of a feature shown in the overlay (not in the tree).
package com.calldorado.ui.shared_wic_aftercall.viewpager;

import android.view.View;

import com.calldorado.search.Search;

public abstract class CalldoradoFeatureView {
    public boolean isNativeView;
    public boolean isActionTab;

    public abstract boolean shouldShow();

    public abstract String getTabTag();

    public abstract View getRootView();

    public void update(Search search) {
    }

    public void onSelected() {
    }
}

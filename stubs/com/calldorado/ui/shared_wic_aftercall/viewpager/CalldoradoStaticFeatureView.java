// Stands in for the Calldorado SDK's feature that gives the overlay its texts and picture when caller
// ID is off (not in the tree).
package com.calldorado.ui.shared_wic_aftercall.viewpager;

import android.graphics.drawable.Drawable;

public abstract class CalldoradoStaticFeatureView extends CalldoradoFeatureView {

    public abstract Drawable getCircleImage();

    public abstract String getWicTopText();

    public abstract String getWicBottomText();
}

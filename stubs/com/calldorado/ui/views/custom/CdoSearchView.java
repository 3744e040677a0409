// Stands in for the Calldorado SDK's search field of the overlay (not in the tree).
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CdoSearchView extends FrameLayout {
    public CdoSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

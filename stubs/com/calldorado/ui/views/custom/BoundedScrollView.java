// Stands in for the Calldorado SDK's scroll view of the overlay's feature (not in the tree).
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BoundedScrollView extends ScrollView {
    public BoundedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stands in for the Calldorado SDK's overlay badge (not in the tree): the frame that holds the
// badge icon.
package com.calldorado.badge;

import android.content.Context;
import android.widget.FrameLayout;

public class BadgeView extends FrameLayout {
    public BadgeView(Context context) {
        super(context);
    }
}

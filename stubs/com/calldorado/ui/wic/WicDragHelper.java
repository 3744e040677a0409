// Stands in for the Calldorado SDK's drag helper of the overlay (not in the tree): a released drag
// handle slides back.
package com.calldorado.ui.wic;

import android.view.View;

public class WicDragHelper {

    public static void onRelease(View handle) {
        if (handle != null) handle.animate().translationX(0);
    }
}

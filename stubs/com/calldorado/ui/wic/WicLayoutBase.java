// Stands in for the Calldorado SDK's base of the in-call overlay's layouts (not in the tree): the
// view the overlay window shows.
package com.calldorado.ui.wic;

import android.view.ViewGroup;

public abstract class WicLayoutBase {

    public abstract ViewGroup getLayout();

    /** Told when the overlay's search field gains or loses focus. */
    public interface FocusListener {
        void onFocusChanged(boolean focused);
    }
}

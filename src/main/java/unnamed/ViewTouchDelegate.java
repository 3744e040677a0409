/*
 * Touch listener that forwards each event to a static handler of the wrapped group,
 * MRAIDAdWidget.a in mode 0 and SearchView.c otherwise, and returns its result as the consumed
 * flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class ViewTouchDelegate implements View.OnTouchListener {
    public final int mode;
    public final ViewGroup group;

    public ViewTouchDelegate(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.group = viewGroup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                // The group must match the mode's type, or the cast throws.
                return MRAIDAdWidget.a((MRAIDAdWidget) this.group, view, motionEvent);
            default:
                return SearchView.c((SearchView) this.group, view, motionEvent);
        }
    }
}

/*
 * Pre-draw listener that forwards to one of two static handlers: mode 0 passes the target as an
 * ImpressionTracker, and any other mode passes it as hl. The returned boolean goes straight back
 * to the view tree, where false cancels the current drawing pass.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.applovin.impl.hl;
import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;

    public final Object target;

    public PreDrawListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (mode) {
            case 0:
                return ImpressionTracker.a((ImpressionTracker) target);
            default:
                return hl.a((hl) target);
        }
    }
}

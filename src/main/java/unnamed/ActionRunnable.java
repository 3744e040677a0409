/*
 * Runnable that dispatches on mode: 0 passes the target to xm.h, any other value passes it to
 * SearchBar.q. The target must be of the type the mode expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.applovin.impl.xm;
import com.google.android.material.search.SearchBar;

public final class ActionRunnable implements Runnable {

    public final    int    mode;
    public final   Object target;

    public ActionRunnable(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (mode) {

            case 0:
                xm.h(((xm) target));
                return;
            default:
                SearchBar.q(((SearchBar) target));
        }
    }
}

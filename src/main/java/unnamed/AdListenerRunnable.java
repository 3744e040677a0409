/*
 * Packages one MaxAdListener callback, its ad and a boolean as a Runnable. The integer mode picks
 * one of eight static gc methods, and every target receives the same three values in the same
 * order.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerRunnable implements Runnable {

    public final int mode;

    public final boolean flag;

    public final MaxAdListener listener;

    public final MaxAd ad;

    public AdListenerRunnable(boolean flag, MaxAdListener listener, MaxAd maxAd, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.listener = listener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 through 6 each have their own gc target. Any other value, including 7, negatives
        // or larger numbers, reaches gc.D through the default branch.
        switch (this.mode) {
            case 0:
                gc.A(this.flag, this.listener, this.ad);
                return;
            case 1:
                gc.G(this.flag, this.listener, this.ad);
                return;
            case 2:
                gc.i(this.flag, this.listener, this.ad);
                return;
            case 3:
                gc.O(this.flag, this.listener, this.ad);
                return;
            case 4:
                gc.I(this.flag, this.listener, this.ad);
                return;
            case 5:
                gc.u(this.flag, this.listener, this.ad);
                return;
            case 6:
                gc.J(this.flag, this.listener, this.ad);
                return;
            default:
                gc.D(this.flag, this.listener, this.ad);
                return;
        }
    }
}

/*
 * Holds a bid-token collection listener and a string so that one of two static gc methods can be
 * called later as a Runnable. The mode picks the target.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {

    public final int mode;

    public final AppLovinBidTokenCollectionListener listener;

    public final String value;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int mode) {
        this.mode = mode;
        this.listener = appLovinBidTokenCollectionListener;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls gc.l; any other mode calls gc.B with the same listener and string.
        switch (this.mode) {
            case 0:
                gc.l(this.listener, this.value);
                return;
            default:
                gc.B(this.listener, this.value);
                return;
        }
    }
}

/*
 * Runnable that holds a flag, a native-ad listener and an ad until it runs, then passes all three
 * to gc.y for kind 0 or to gc.k for any other kind.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdRunnable(boolean flag, MaxNativeAdListener listener, MaxAd ad, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // The fields are final, so the values given to the constructor are the ones delivered,
        // however late run() is called.
        switch (kind) {
            case 0: {
                // Both branches pass flag, listener and ad in the same order.
                gc.y(flag, listener, ad);
                return;
            }
            default: {
                gc.k(flag, listener, ad);
            }
        }
    }
}

/*
 * Wraps one AppLovin display-listener callback as a Runnable so it can be posted for later
 * execution. The mode given at construction picks which of two static gc methods gets the stored
 * listener and ad.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {

    public final int mode;

    public final AppLovinAdDisplayListener listener;

    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int mode) {
        this.mode = mode;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 goes to gc.v; every other value, not just 1, falls through to gc.C.
        switch (this.mode) {
            case 0:
                gc.v(this.listener, this.ad);
                return;
            default:
                gc.C(this.listener, this.ad);
                return;
        }
    }
}

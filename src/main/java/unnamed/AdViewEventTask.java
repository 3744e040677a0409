/*
 * Wraps one ad view event as a Runnable for later execution. The constructor stores a listener, an
 * ad, a view and a selector, and run passes all three objects to one of gc's static methods K, g
 * or L, chosen by the selector.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventTask implements Runnable {
    public final int kind;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewEventTask(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int i) {
        this.kind = i;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.view = appLovinAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 selects K and 1 selects g. Any other value, including a negative one, falls to L, so
        // selectors above 1 need no separate case.
        switch (this.kind) {
            case 0:
                gc.K(this.listener, this.ad, this.view);
                return;
            case 1:
                gc.g(this.listener, this.ad, this.view);
                return;
            default:
                gc.L(this.listener, this.ad, this.view);
                return;
        }
    }
}

/*
 * Captures a reward listener, an ad and a map so that run() can later pass all three to one of
 * three static gc methods, chosen by kind.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map map;

    public AdRewardRunnable(AppLovinAdRewardListener listener, AppLovinAd ad, Map map, int i) {
        this.kind = i;
        this.listener = listener;
        this.ad = ad;
        this.map = map;
    }

    @Override
    public final void run() {
        // Kind 0 selects gc.w and kind 1 selects gc.S. Every other value, negative ones included,
        // falls through to gc.j.
        switch (this.kind) {
            case 0:
                gc.w(this.listener, this.ad, this.map);
                return;
            case 1:
                gc.S(this.listener, this.ad, this.map);
                return;
            default:
                gc.j(this.listener, this.ad, this.map);
                return;
        }
    }
}

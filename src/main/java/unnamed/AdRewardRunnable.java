package unnamed;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/**
 * Defers a reward-listener callback; kind picks which gc routine runs, and any value other than 0
 * or 1 falls to j.
 */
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
        switch (this.kind) {
            case 0:
                AppLovinAd ad = this.ad;
                Map map = this.map;
                gc.w(this.listener, ad, map);
                return;
            case 1:
                AppLovinAd ad2 = this.ad;
                Map map2 = this.map;
                gc.S(this.listener, ad2, map2);
                return;
            default:
                AppLovinAd ad3 = this.ad;
                Map map3 = this.map;
                gc.j(this.listener, ad3, map3);
                return;
        }
    }
}

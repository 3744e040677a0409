/*
 * Wraps a NativeAd and a type code so that run() calls one of five static handlers on
 * NativeAd$adPlayCallback$1, with the ad as the handler's only argument.
 */
package unnamed;

import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

// Runs one of the NativeAd play-callback handlers, chosen by type.
public final class AdPlayCallbackRunnable implements Runnable {

    public final int type;
    public final NativeAd ad;

    public AdPlayCallbackRunnable(NativeAd ad, int type) {
        this.type = type;
        this.ad = ad;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                NativeAd$adPlayCallback$1.e(ad);
                break;
            case 1:
                NativeAd$adPlayCallback$1.d(ad);
                break;
            case 2:
                NativeAd$adPlayCallback$1.a(ad);
                break;
            case 3:
                NativeAd$adPlayCallback$1.f(ad);
                break;
            // Every type outside 0 to 3, negative values included, falls through to b.
            default:
                NativeAd$adPlayCallback$1.b(ad);
                break;
        }
    }

}

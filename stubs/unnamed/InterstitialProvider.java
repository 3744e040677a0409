// Stands in for the Calldorado SDK's base of an interstitial ad network (not in the tree). No ad
// network is reachable: a request ends in the callback's failure (no fill).
package unnamed;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;

public abstract class InterstitialProvider {
    public Context context;
    public AdProfileModel adProfileModel;
    public ProviderCallback callback;
    public InterstitialListener interstitialListener;
    public AdTargeting targeting;
    public boolean isShown;

    public void requestAd(Context context) {
        callback.onFailed("no fill");
    }

    /** Only a filled interstitial shows; none fills here. */
    public boolean show() {
        return false;
    }

    public boolean isExpired() {
        return false;
    }

    public void destroy() {
        interstitialListener = null;
    }
}

// Stands in for the Calldorado SDK's interstitial loader of a zone (not in the tree): the zone's
// serial loader, found in the list by the zone's name.
package unnamed;

import android.content.Context;

public class InterstitialLoader extends InterstitialSerialLoader {
    public final String key;

    public InterstitialLoader(Context context, String key, InterstitialCallback callback) {
        super(context, key, callback);
        this.key = key;
    }

    public final boolean isLoaded() {
        return hasInterstitialResult;
    }

    public final void load() {
        loadInterstitial();
    }

    public final void destroy() {
        destroyCurrentInterstitial();
    }
}

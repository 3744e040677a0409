// Stands in for the Calldorado SDK's ad targeting (not in the tree): the ad request it built last
// and whether it is ready, and the custom targeting requests carry.
package unnamed;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class AdTargeting {
    public AdRequest cachedRequest;
    public AdRequest.Builder cachedRequestBuilder;
    public Boolean ready = Boolean.FALSE;
    private final ArrayList<String> customTargeting = new ArrayList<>();

    public final void setReady(Boolean ready) {
        this.ready = ready;
    }

    /** The custom targeting, keys and values in turn (the callers' shrunk name). */
    public final ArrayList<String> c() {
        return customTargeting;
    }
}

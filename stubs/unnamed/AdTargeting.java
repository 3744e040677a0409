// Stands in for the Calldorado SDK's ad targeting (not in the tree): the ad request it built last
// and whether it is ready, and the custom targeting the requests carry.
package unnamed;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class AdTargeting {
    public AdRequest cachedRequest;
    public AdRequest.Builder cachedRequestBuilder;
    public Boolean ready = Boolean.FALSE;
    /** The host app's custom targeting: keys and values in turn (none given: null). */
    public ArrayList<String> customTargeting;

    public final void setReady(Boolean ready) {
        this.ready = ready;
    }
}

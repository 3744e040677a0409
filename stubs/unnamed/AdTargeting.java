// Stands in for the Calldorado SDK's ad targeting (not in the tree): the ad request it built last
// and whether it is ready.
package unnamed;

import com.google.android.gms.ads.AdRequest;

public class AdTargeting {
    public AdRequest cachedRequest;
    public AdRequest.Builder cachedRequestBuilder;
    public Boolean ready = Boolean.FALSE;

    public final void setReady(Boolean ready) {
        this.ready = ready;
    }
}

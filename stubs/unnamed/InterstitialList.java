// Stands in for the Calldorado SDK's list of interstitial loaders, one per zone (not in the tree).
package unnamed;

import java.util.ArrayList;

public class InterstitialList extends ArrayList<InterstitialLoader> {

    /** The loader of the zone, or null. */
    public final InterstitialLoader getLoader(String zone) {
        for (InterstitialLoader loader : this) {
            if (loader.key != null && loader.key.equals(zone)) return loader;
        }
        return null;
    }
}

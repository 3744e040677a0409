// Stands in for the Calldorado SDK's listener of a zone's interstitial loading (not in the tree).
package unnamed;

public interface InterstitialStatusListener {
    void onSuccess();

    /** No profile of the zone filled. */
    void onAllFailed();
}

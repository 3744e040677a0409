// Stands in for the Calldorado SDK's listener of a shown interstitial (not in the tree).
package unnamed;

public interface InterstitialListener {
    void onSuccess();

    void onError(int error);

    /** The interstitial was closed. */
    void onFinished();
}

// Stands in for the Calldorado SDK's callback of an interstitial request (not in the tree): told how
// the zone's loading ended.
package unnamed;

public interface InterstitialCallback extends InterstitialStatusListener {
}

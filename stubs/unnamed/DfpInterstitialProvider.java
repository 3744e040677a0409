// Stands in for the Calldorado SDK's Google Ad Manager interstitial (not in the tree).
package unnamed;

public class DfpInterstitialProvider extends InterstitialProvider {
}

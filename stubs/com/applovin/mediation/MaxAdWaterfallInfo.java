// Stand-in (generated from its callers) for AppLovin's public com.applovin.mediation.MaxAdWaterfallInfo (the applovin-sdk artifact stays off the classpath).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    MaxAd getLoadedAd();
    String getName();
    String getTestName();
    List<MaxNetworkResponseInfo> getNetworkResponses();
    long getLatencyMillis();
}

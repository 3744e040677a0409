// Stand-in (generated from its callers) for AppLovin's public com.applovin.mediation.MaxNetworkResponseInfo (the applovin-sdk artifact stays off the classpath).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.mediation;

import android.os.Bundle;

public interface MaxNetworkResponseInfo {
    AdLoadState getAdLoadState();
    MaxMediatedNetworkInfo getMediatedNetwork();
    Bundle getCredentials();
    boolean isBidding();
    long getLatencyMillis();
    MaxError getError();

    public enum AdLoadState {
        AD_LOAD_NOT_ATTEMPTED, AD_LOADED, FAILED_TO_LOAD
    }
}

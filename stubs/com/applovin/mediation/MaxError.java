// Stand-in (generated from its callers) for AppLovin's public com.applovin.mediation.MaxError (the applovin-sdk artifact stays off the classpath).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.mediation;

public interface MaxError {
    int getCode();
    String getMessage();
    int getMediatedNetworkErrorCode();
    String getMediatedNetworkErrorMessage();
    long getRequestLatencyMillis();
    String getAdLoadFailureInfo();
}

// Stand-in (generated from its callers) for AppLovin's public com.applovin.mediation.MaxMediatedNetworkInfo (the applovin-sdk artifact stays off the classpath).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.mediation;

public interface MaxMediatedNetworkInfo {
    String getName();
    String getAdapterClassName();
    String getAdapterVersion();
    String getSdkVersion();
}

// Stand-in (generated from its callers in unnamed/) for AppLovin's public com.applovin.mediation.MaxAdRevenueListener (the applovin-sdk artifact stays off the classpath).
// Only the members unnamed/ calls; the SDK's own work is not in the tree, so none is done here.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sdk.l (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.sdk;

public class l {
    public static void a(com.applovin.impl.sdk.l p0, com.applovin.sdk.AppLovinBidTokenCollectionListener p1) {
    }
}

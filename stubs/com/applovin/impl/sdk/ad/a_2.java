// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sdk.ad.a_2 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.sdk.ad;

public class a_2 {
    public static void g1(com.applovin.impl.sdk.ad.a_2 p0, com.applovin.impl.tl p1) {
    }
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sdk.n (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.sdk;

public class n {
    public static void a(com.applovin.impl.sdk.n p0, com.applovin.impl.sdk.ad.b p1, android.content.Context p2) {
    }
    public static void b(com.applovin.impl.sdk.n p0, com.applovin.impl.sdk.ad.b p1, android.content.Context p2) {
    }
}

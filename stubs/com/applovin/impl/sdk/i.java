// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sdk.i (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.sdk;

public class i {
    public static void d(com.applovin.impl.sdk.i p0, android.app.Activity p1) {
    }
    public static void a(com.applovin.impl.sdk.i p0, String p1) {
    }
    public static void c(com.applovin.impl.sdk.i p0, long p1) {
    }
}

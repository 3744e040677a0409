// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sdk.s (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.sdk;

public class s {
    public static void b(com.applovin.impl.sdk.s p0, boolean p1, long p2) {
    }
    public static void e(com.applovin.impl.sdk.s p0, java.util.List p1) {
    }
    public static void c(com.applovin.impl.sdk.s p0, String p1) {
    }
    public static void d(com.applovin.impl.sdk.s p0, android.adservices.topics.GetTopicsRequest p1) {
    }
    public static void a(com.applovin.impl.sdk.s p0, java.util.List p1, android.view.InputEvent p2) {
    }
}

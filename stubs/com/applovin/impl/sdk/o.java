// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sdk.o (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.sdk;

public class o {
    public static void b(com.applovin.impl.sdk.o p0, Long p1) {
    }
    public static void a(com.applovin.impl.sdk.o p0, Long p1, Object p2) {
    }
}

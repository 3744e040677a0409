// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.of (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class of {
    public static boolean f(int p0, int p1, int p2, int p3, int p4) {
        return false;
    }
    public static com.applovin.impl.k8[] e() {
        return null;
    }
}

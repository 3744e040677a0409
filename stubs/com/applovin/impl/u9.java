// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.u9 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class u9 {
    public static void H(com.applovin.impl.u9 p0, boolean p1, long p2) {
    }
    public static void G(com.applovin.impl.u9 p0, String p1) {
    }
}

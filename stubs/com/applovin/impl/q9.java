// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.q9 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class q9 {
    public static void F(com.applovin.impl.q9 p0) {
    }
    public static void E(com.applovin.impl.q9 p0) {
    }
    public static void G(com.applovin.impl.q9 p0) {
    }
}

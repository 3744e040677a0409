// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.y4 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class y4 {
    public static void d(com.applovin.impl.y4 p0) {
    }
    public static void g(com.applovin.impl.y4 p0) {
    }
    public static void h(com.applovin.impl.y4 p0) {
    }
}

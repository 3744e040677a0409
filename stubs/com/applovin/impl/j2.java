// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.j2 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class j2 {
    public static void k(com.applovin.impl.j2 p0) {
    }
    public static void i(com.applovin.impl.j2 p0) {
    }
    public static void j(com.applovin.impl.j2 p0, android.view.View p1) {
    }
}

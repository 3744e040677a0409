// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.d0 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class d0 {
    public static void a(com.applovin.impl.d0 p0, android.view.View p1) {
    }
    public static void b(com.applovin.impl.d0 p0, android.view.View p1) {
    }
}

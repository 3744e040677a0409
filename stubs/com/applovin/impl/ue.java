// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.ue (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class ue {
    public static void d(com.applovin.impl.ue p0) {
    }
    public void h() {
    }
    public static void a(com.applovin.impl.ue p0, android.content.DialogInterface p1, int p2) {
    }
}

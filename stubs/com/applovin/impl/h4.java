// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.h4 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class h4 {
    public static void e(com.applovin.impl.h4 p0, android.app.Activity p1) {
    }
    public static void f(android.net.Uri p0, android.content.DialogInterface p1, int p2) {
    }
}

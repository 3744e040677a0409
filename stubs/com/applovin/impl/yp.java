// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.yp (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class yp {
    public static void c(android.content.Context p0, java.lang.String p1) {
    }
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.n4 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class n4 {
    public static void b(com.applovin.impl.n4 p0, com.applovin.impl.j4 p1, android.app.Activity p2) {
    }
}

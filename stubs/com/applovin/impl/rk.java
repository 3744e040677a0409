// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.rk (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class rk {
    public static void b(com.applovin.impl.rk p0, android.graphics.SurfaceTexture p1) {
    }
}

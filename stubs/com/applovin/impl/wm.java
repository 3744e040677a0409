// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.wm (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class wm {
    public static void m(com.applovin.impl.wm p0, com.applovin.impl.mediation.MaxErrorImpl p1) {
    }
}

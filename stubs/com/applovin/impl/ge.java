// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.ge (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class ge {
    public static Object v(com.applovin.impl.tl p0) {
        return null;
    }
    public static Object A(com.applovin.impl.tl p0) {
        return null;
    }
    public static Object z(com.applovin.impl.tl p0) {
        return null;
    }
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.g1 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class g1 {

    public static class b {
        public static Object c(int p0) {
            return null;
        }
        public static Object d(int p0) {
            return null;
        }
    }
}

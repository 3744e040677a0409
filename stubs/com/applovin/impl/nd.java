// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.nd (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class nd {
    public static java.util.List b(String p0, boolean p1, boolean p2) {
        return null;
    }

    public static class c extends Exception {
    }
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.vb (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class vb {
    public interface a_2 {
        Object a_6();
    }

    public static class d {
        public static Object c(vb.a_2 p0) {
            return null;
        }
    }
}

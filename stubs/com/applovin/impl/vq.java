// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.vq (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class vq {
    public static void a(vq p0, android.view.Display p1) {
    }

    public static class b {
        public interface a_2 {
            void a(android.view.Display p0);
        }
    }
}

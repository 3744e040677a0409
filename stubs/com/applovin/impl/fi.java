// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.fi (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class fi {
    public static void c(Runnable p0, boolean p1, Object p2, Object p3) {
    }
    public static void b(com.applovin.impl.fi.a_2 p0, boolean p1, Object p2, Object p3) {
    }

    public static class a_2 {
    }

    public interface b {
        void a(boolean z, Object obj, Object obj2);
    }
}

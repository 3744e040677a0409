// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.we (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class we {
    public interface a_2 {
        Object a(Object p0);
    }
}

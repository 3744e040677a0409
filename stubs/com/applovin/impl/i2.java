// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.i2 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class i2 {
    public interface d {
        long a(long p0);
    }
}

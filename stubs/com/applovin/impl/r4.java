// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.r4 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public interface r4 {
    boolean a(int i, int i2, int i3, int i4, int i5);
}

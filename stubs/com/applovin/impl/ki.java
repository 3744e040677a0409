// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.ki (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class ki {
    public static com.applovin.impl.o2 c(android.os.Bundle p0) {
        return null;
    }
}

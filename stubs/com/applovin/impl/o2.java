// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.o2 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

import android.os.Bundle;

public interface o2 {

    public interface a_2 extends Bundleable.BundleCreator {
        o2 a(Bundle bundle);
    }
}

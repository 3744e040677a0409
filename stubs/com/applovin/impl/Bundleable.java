// Stand-in (generated from its callers) for ExoPlayer's Bundleable as repackaged in the app's unserved AppLovin build (there obfuscated as o2; AudioAttributesConfig names it Bundleable).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public interface Bundleable extends o2 {

    public interface BundleCreator {
    }
}

// Stand-in (generated from its callers) for com.applovin.exoplayer2.common.base.Supplier, the ExoPlayer class repackaged inside the app's unserved AppLovin build.
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.exoplayer2.common.base;

public interface Supplier {
    Object get();
}

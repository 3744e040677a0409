// Stand-in (generated from its callers) for com.applovin.exoplayer2.ui.d, the ExoPlayer class repackaged inside the app's unserved AppLovin build.
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.exoplayer2.ui;

public class d {
    public static void u(com.applovin.exoplayer2.ui.d p0) {
    }
    public void a() {
    }
}

// Stand-in (generated from its callers) for Vungle SDK class com.vungle.ads.internal.ImpressionTracker (com.vungle:vungle-ads is not served).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.vungle.ads.internal;

public class ImpressionTracker {
    public static boolean a(com.vungle.ads.internal.ImpressionTracker p0) {
        return false;
    }
}

// Stand-in (generated from its callers) for Vungle SDK class com.vungle.ads.NativeAd (com.vungle:vungle-ads is not served).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.vungle.ads;

public class NativeAd {
}

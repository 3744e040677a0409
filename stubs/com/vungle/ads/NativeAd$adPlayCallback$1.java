// Stand-in (written from its callers in unnamed/) for the Vungle SDK's synthetic class
// com.vungle.ads.NativeAd$adPlayCallback$1 (com.vungle:vungle-ads is not served): the static
// lambda bodies unnamed/AdPlayCallbackRunnable posts. The SDK's own work is not in the tree, so
// none is done here.
package com.vungle.ads;

public class NativeAd$adPlayCallback$1 {
    public static void a(NativeAd ad) {
    }

    public static void b(NativeAd ad) {
    }

    public static void d(NativeAd ad) {
    }

    public static void e(NativeAd ad) {
    }

    public static void f(NativeAd ad) {
    }
}

// Stand-in (generated from its callers) for Vungle SDK class com.vungle.ads.internal.presenter.NativeAdPresenter (com.vungle:vungle-ads is not served).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.vungle.ads.internal.presenter;

public class NativeAdPresenter {
    public static void a(com.vungle.ads.internal.presenter.NativeAdPresenter p0, android.content.DialogInterface p1, int p2) {
    }
    public static void b(com.vungle.ads.internal.presenter.NativeAdPresenter p0, android.content.DialogInterface p1) {
    }
}

// Stand-in (generated from its callers) for Vungle SDK class com.vungle.ads.internal.presenter.MRAIDPresenter (com.vungle:vungle-ads is not served).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void e(com.vungle.ads.internal.presenter.MRAIDPresenter p0) {
    }
    public static void d(com.vungle.ads.internal.presenter.MRAIDPresenter p0) {
    }
    public static void g(com.vungle.ads.internal.presenter.MRAIDPresenter p0) {
    }
    public static void h(com.vungle.ads.internal.presenter.MRAIDPresenter p0) {
    }
    public static void f(com.vungle.ads.internal.presenter.MRAIDPresenter p0) {
    }
    public static void a(com.vungle.ads.internal.presenter.MRAIDPresenter p0) {
    }
    public static void b(com.vungle.ads.internal.presenter.MRAIDPresenter p0, long p1) {
    }
}

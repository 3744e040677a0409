// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.mediation.g (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.mediation;

public class g {
    public static void t(com.applovin.impl.mediation.g p0, android.app.Activity p1) {
    }
    public static void w(com.applovin.impl.mediation.g p0, android.app.Activity p1) {
    }
    public static void s(com.applovin.impl.mediation.g p0, android.app.Activity p1) {
    }
    public static void v(com.applovin.impl.mediation.g p0, android.app.Activity p1) {
    }
    public static void q(com.applovin.impl.mediation.g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {
    }
    public static void o(com.applovin.impl.mediation.g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {
    }
    public static void a(com.applovin.impl.mediation.g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {
    }
    public static void l(com.applovin.impl.mediation.g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {
    }
    public static void c(com.applovin.impl.mediation.g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {
    }
    public static void e(com.applovin.impl.mediation.g p0, android.view.ViewGroup p1, androidx.lifecycle.Lifecycle p2, android.app.Activity p3) {
    }
    public static void x(com.applovin.impl.mediation.g p0, android.view.ViewGroup p1, androidx.lifecycle.Lifecycle p2, android.app.Activity p3) {
    }
}

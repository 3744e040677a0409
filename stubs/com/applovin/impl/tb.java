// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.tb (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class tb {
    public static void f(com.applovin.impl.tb p0, android.content.Context p1, long p2) {
    }
    public static void a(com.applovin.impl.tb p0, android.content.Context p1) {
    }
    public static void g(com.applovin.impl.tb p0, com.applovin.impl.sdk.ad.b p1) {
    }
    public static void e(com.applovin.impl.tb p0, com.applovin.sdk.AppLovinAd p1) {
    }
    public static void h(java.lang.Runnable p0, android.content.DialogInterface p1) {
    }
}

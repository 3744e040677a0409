// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.qr (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class qr {
    public static void c(com.applovin.impl.qr p0, String p1) {
    }
    public static void a(com.applovin.impl.qr p0, android.webkit.WebView p1) {
    }
    public static void b(com.applovin.impl.qr p0, com.applovin.impl.sdk.network.e p1, com.applovin.sdk.AppLovinPostbackListener p2) {
    }
}

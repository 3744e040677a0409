// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.mg (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class mg {
    public static void d(com.applovin.impl.mg p0) {
    }
    public static void g(com.applovin.impl.mg p0) {
    }
    public static void a(com.applovin.impl.mg p0) {
    }
    public static void f(com.applovin.impl.mg p0, android.webkit.WebView p1) {
    }
    public static void e(com.applovin.impl.mg p0, String p1) {
    }
    public static void b(com.applovin.impl.mg p0, android.view.View p1, java.util.List p2) {
    }
    public static void c(com.applovin.impl.mg p0, String p1, Runnable p2) {
    }
}

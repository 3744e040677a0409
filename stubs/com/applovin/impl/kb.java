// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.kb (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class kb {
    public static void b(com.applovin.impl.kb p0, android.content.DialogInterface p1, int p2) {
    }
    public static void e(com.applovin.impl.kb p0, android.content.DialogInterface p1, int p2) {
    }
    public static void d(com.applovin.impl.kb p0, com.applovin.impl.sdk.ad.b p1, Runnable p2) {
    }
    public static void a(com.applovin.impl.kb p0) {
    }
    public static void f(com.applovin.impl.kb p0) {
    }
    public static void c(java.lang.Runnable p0, android.content.DialogInterface p1, int p2) {
    }
}

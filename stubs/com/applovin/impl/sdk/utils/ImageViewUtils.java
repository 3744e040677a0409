// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sdk.utils.ImageViewUtils (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void h(com.applovin.impl.sdk.j p0, android.graphics.Bitmap p1, android.widget.ImageView p2) {
    }
    public static void f(com.applovin.impl.sdk.j p0, android.graphics.Bitmap p1, android.widget.ImageView p2) {
    }
    public static void g(android.net.Uri p0, android.widget.ImageView p1) {
    }
    public static void c(android.net.Uri p0, android.widget.ImageView p1) {
    }
    public static void e(android.net.Uri p0, android.widget.ImageView p1) {
    }
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sdk.ad.b (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.sdk.ad;

public class b {
    public static Object F(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object K(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object D(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object z(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object X(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object J(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object T(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object A(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object W(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object O(com.applovin.impl.sdk.ad.b p0, org.json.JSONArray p1) {
        return null;
    }
    public static Object H(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object L(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object U(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static Object M(androidx.arch.core.util.Function p0, com.applovin.impl.tl p1) {
        return null;
    }
    public static void V(String p0, com.applovin.impl.tl p1) {
    }
}

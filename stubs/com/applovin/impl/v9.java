// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.v9 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class v9 {
    public static void M(com.applovin.impl.v9 p0) {
    }
    public static void I(com.applovin.impl.v9 p0) {
    }
    public static void H(com.applovin.impl.v9 p0) {
    }
    public static void K(com.applovin.impl.v9 p0) {
    }
    public static void N(com.applovin.impl.v9 p0) {
    }
    public static void G(com.applovin.impl.v9 p0) {
    }
    public static void F(com.applovin.impl.v9 p0) {
    }
    public static void L(com.applovin.impl.v9 p0) {
    }
    public static void E(com.applovin.impl.v9 p0, boolean p1, long p2) {
    }
    public static void J(com.applovin.impl.v9 p0, String p1) {
    }
}

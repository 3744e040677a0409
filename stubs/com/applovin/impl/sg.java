// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sg (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class sg {
    public static void m(com.applovin.impl.sg p0) {
    }
    public static void k(com.applovin.impl.sg p0) {
    }
    public static void l(com.applovin.impl.sg p0) {
    }
    public static void p(com.applovin.impl.sg p0) {
    }
    public static void o(com.applovin.impl.sg p0) {
    }
    public static void q(com.applovin.impl.sg p0) {
    }
    public static void t(com.applovin.impl.sg p0) {
    }
    public static void s(com.applovin.impl.sg p0) {
    }
    public static void u(com.applovin.impl.sg p0) {
    }
    public static void r(com.applovin.impl.sg p0) {
    }
    public static void j(com.applovin.impl.sg p0) {
    }
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.sdk.j (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.sdk;

public class j {
    public static void p(com.applovin.impl.sdk.j p0, String p1) {
    }
    public static void b(com.applovin.impl.sdk.j p0, String p1) {
    }
    public static void o(com.applovin.impl.sdk.j p0, com.applovin.sdk.AppLovinSdkInitializationConfiguration p1) {
    }
}

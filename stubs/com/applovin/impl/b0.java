// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.b0 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class b0 {
    public static void c(com.applovin.impl.z p0, com.applovin.impl.lb p1, com.applovin.impl.sdk.j p2, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p3) {
    }
    public static void b(com.applovin.impl.z p0, com.applovin.impl.lb p1, com.applovin.impl.sdk.j p2, com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity p3) {
    }
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.mediation.MediationServiceImpl (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void c(com.applovin.impl.mediation.MediationServiceImpl p0, long p1, com.applovin.impl.mediation.g p2, String p3, com.applovin.impl.zj p4, com.applovin.mediation.MaxAdFormat p5, com.applovin.impl.yj.a_2 p6, boolean p7, String p8, com.applovin.mediation.MaxError p9) {
    }
}

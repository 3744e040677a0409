// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.mediation.debugger.ui.testmode.a_2 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl.mediation.debugger.ui.testmode;

public class a_2 {
    public static void d(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) {
    }
    public static void c(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) {
    }
    public static void b(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) {
    }
    public static void a(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) {
    }
}

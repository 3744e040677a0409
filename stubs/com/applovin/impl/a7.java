// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.a7 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class a7 {

    public static class a_2 {
        public void b() {
        }
        public void a() {
        }
        public void c() {
        }
    }
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.wq (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class wq {

    public static class a {
        public static void d(com.applovin.impl.wq.a p0, com.applovin.impl.n5 p1) {
        }
        public static void g(com.applovin.impl.wq.a p0, com.applovin.impl.n5 p1) {
        }
    }

    public static class a_2 {
        public static void e(com.applovin.impl.wq.a_2 p0, Object p1, long p2) {
        }
        public static void j(com.applovin.impl.wq.a_2 p0, String p1, long p2, long p3) {
        }
        public static void i(com.applovin.impl.wq.a_2 p0, com.applovin.impl.xq p1) {
        }
        public static void a(com.applovin.impl.wq.a_2 p0, Exception p1) {
        }
        public static void h(com.applovin.impl.wq.a_2 p0, String p1) {
        }
        public static void c(com.applovin.impl.wq.a_2 p0, int p1, long p2) {
        }
        public static void b(com.applovin.impl.wq.a_2 p0, int p1, long p2) {
        }
        public static void f(com.applovin.impl.wq.a_2 p0, com.applovin.impl.f9 p1, com.applovin.impl.q5 p2) {
        }
    }
}

// Stand-in (generated from its callers) for AppLovin SDK internal class com.applovin.impl.r0 (an obfuscated name of the app's unserved AppLovin build).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

public class r0 {
    public static void E(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) {
    }
    public static void m(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) {
    }
    public static void y(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) {
    }
    public static void j(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) {
    }
    public static void w(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) {
    }
    public static void i(com.applovin.impl.s0.a_2 p0, int p1, long p2, com.applovin.impl.s0 p3) {
    }
    public static void x(com.applovin.impl.s0.a_2 p0, int p1, long p2, com.applovin.impl.s0 p3) {
    }
    public static void t(com.applovin.impl.s0.a_2 p0, String p1, com.applovin.impl.s0 p2) {
    }
    public static void J(com.applovin.impl.s0.a_2 p0, String p1, com.applovin.impl.s0 p2) {
    }
    public static void h(com.applovin.impl.s0.a_2 p0, com.applovin.impl.s0 p1) {
    }
    public static void B(com.applovin.impl.s0.a_2 p0, com.applovin.impl.s0 p1) {
    }
    public static void U(com.applovin.impl.s0.a_2 p0, com.applovin.impl.s0 p1) {
    }
    public static void Y(com.applovin.impl.s0.a_2 p0, com.applovin.impl.s0 p1) {
    }
    public static void O(com.applovin.impl.s0.a_2 p0, com.applovin.impl.s0 p1) {
    }
    public static void R(com.applovin.impl.s0.a_2 p0, com.applovin.impl.s0 p1) {
    }
    public static void I(com.applovin.impl.s0.a_2 p0, com.applovin.impl.s0 p1) {
    }
    public static void X(com.applovin.impl.s0 p0, com.applovin.impl.b9 p1) {
    }
    public static void u(com.applovin.impl.s0.a_2 p0, boolean p1, com.applovin.impl.s0 p2) {
    }
    public static void M(com.applovin.impl.s0.a_2 p0, boolean p1, com.applovin.impl.s0 p2) {
    }
    public static void H(com.applovin.impl.s0.a_2 p0, boolean p1, com.applovin.impl.s0 p2) {
    }
    public static void g(com.applovin.impl.s0.a_2 p0, boolean p1, com.applovin.impl.s0 p2) {
    }
    public static void r(com.applovin.impl.s0.a_2 p0, com.applovin.impl.n5 p1, com.applovin.impl.s0 p2) {
    }
    public static void p(com.applovin.impl.s0.a_2 p0, com.applovin.impl.n5 p1, com.applovin.impl.s0 p2) {
    }
    public static void a0(com.applovin.impl.s0.a_2 p0, com.applovin.impl.n5 p1, com.applovin.impl.s0 p2) {
    }
    public static void P(com.applovin.impl.s0.a_2 p0, com.applovin.impl.n5 p1, com.applovin.impl.s0 p2) {
    }
    public static void o(com.applovin.impl.s0.a_2 p0, com.applovin.impl.nc p1, com.applovin.impl.ud p2, com.applovin.impl.s0 p3) {
    }
    public static void C(com.applovin.impl.s0.a_2 p0, com.applovin.impl.nc p1, com.applovin.impl.ud p2, com.applovin.impl.s0 p3) {
    }
    public static void G(com.applovin.impl.s0.a_2 p0, com.applovin.impl.nc p1, com.applovin.impl.ud p2, com.applovin.impl.s0 p3) {
    }
    public static void Q(com.applovin.impl.s0.a_2 p0, String p1, long p2, long p3, com.applovin.impl.s0 p4) {
    }
    public static void S(com.applovin.impl.s0.a_2 p0, String p1, long p2, long p3, com.applovin.impl.s0 p4) {
    }
    public static void n(com.applovin.impl.s0.a_2 p0, Exception p1, com.applovin.impl.s0 p2) {
    }
    public static void e0(com.applovin.impl.s0.a_2 p0, Exception p1, com.applovin.impl.s0 p2) {
    }
    public static void z(com.applovin.impl.s0.a_2 p0, Exception p1, com.applovin.impl.s0 p2) {
    }
    public static void b0(com.applovin.impl.s0.a_2 p0, Exception p1, com.applovin.impl.s0 p2) {
    }
    public static void v(com.applovin.impl.s0.a_2 p0, boolean p1, int p2, com.applovin.impl.s0 p3) {
    }
    public static void Z(com.applovin.impl.s0.a_2 p0, boolean p1, int p2, com.applovin.impl.s0 p3) {
    }
    public static void c(com.applovin.impl.s0.a_2 p0, int p1, long p2, long p3, com.applovin.impl.s0 p4) {
    }
    public static void F(com.applovin.impl.s0.a_2 p0, int p1, long p2, long p3, com.applovin.impl.s0 p4) {
    }
    public static void K(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.qh.f p2, com.applovin.impl.qh.f p3, com.applovin.impl.s0 p4) {
    }
}

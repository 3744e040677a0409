/*
 * Captures a session object and an int. When a() is called with a listener, one of five static r0
 * methods receives all three. The listener is cast to s0 without a check, so any other type fails
 * with ClassCastException.
 */
package unnamed;

import com.applovin.impl.hc;

// Forwards the listener and an int to one of five r0 handlers, chosen by type.
public final class IntArgCallback implements hc.a_2 {

    public final int type;
    public final com.applovin.impl.s0.a_2 session;
    public final int value;

    public IntArgCallback(com.applovin.impl.s0.a_2 session, int value, int type) {
        this.type = type;
        this.session = session;
        this.value = value;
    }

    @Override
    public void a(Object listener) {
        switch (type) {
            case 0:
                com.applovin.impl.r0.E(session, value, (com.applovin.impl.s0) listener);
                break;
            case 1:
                com.applovin.impl.r0.m(session, value, (com.applovin.impl.s0) listener);
                break;
            case 2:
                com.applovin.impl.r0.y(session, value, (com.applovin.impl.s0) listener);
                break;
            case 3:
                com.applovin.impl.r0.j(session, value, (com.applovin.impl.s0) listener);
                break;
            // Every type outside 0 to 3, negative values included, runs r0.w.
            default:
                com.applovin.impl.r0.w(session, value, (com.applovin.impl.s0) listener);
                break;
        }
    }

}

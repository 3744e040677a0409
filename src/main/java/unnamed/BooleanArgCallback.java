/*
 * Captures a session object and a boolean. When a() is later called with a listener, one of four
 * static r0 methods receives all three. The listener is cast to s0 without a check, so any other
 * type fails with ClassCastException.
 */
package unnamed;

import com.applovin.impl.hc;

// Forwards the listener and a boolean to one of four r0 handlers, chosen by type.
public final class BooleanArgCallback implements hc.a_2 {

    public final int type;
    public final com.applovin.impl.s0.a_2 session;
    public final boolean flag;

    public BooleanArgCallback(com.applovin.impl.s0.a_2 session, boolean flag, int type) {
        this.type = type;
        this.session = session;
        this.flag = flag;
    }

    @Override
    public void a(Object listener) {
        switch (type) {
            case 0:
                com.applovin.impl.r0.u(session, flag, (com.applovin.impl.s0) listener);
                break;
            case 1:
                com.applovin.impl.r0.M(session, flag, (com.applovin.impl.s0) listener);
                break;
            case 2:
                com.applovin.impl.r0.H(session, flag, (com.applovin.impl.s0) listener);
                break;
            // Every type outside 0 to 2 goes to r0.g.
            default:
                com.applovin.impl.r0.g(session, flag, (com.applovin.impl.s0) listener);
                break;
        }
    }

}

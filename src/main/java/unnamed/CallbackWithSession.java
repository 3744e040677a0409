/*
 * Holds a session, an nc and a ud captured at construction. When a() is called with a listener,
 * all four values go to one of three static r0 methods. The listener is cast to s0 without a
 * check, so any other type fails with ClassCastException.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.nc;
import com.applovin.impl.ud;

// Forwards the listener to one of three r0 handlers, chosen by type.
public final class CallbackWithSession implements hc.a_2 {

    public final int type;
    public final com.applovin.impl.s0.a_2 session;
    public final nc listenerArg;
    public final ud payload;

    public CallbackWithSession(com.applovin.impl.s0.a_2 session, nc listenerArg, ud payload, int type) {
        this.type = type;
        this.session = session;
        this.listenerArg = listenerArg;
        this.payload = payload;
    }

    @Override
    public void a(Object listener) {
        switch (type) {
            case 0:
                com.applovin.impl.r0.o(session, listenerArg, payload, (com.applovin.impl.s0) listener);
                break;
            case 1:
                com.applovin.impl.r0.C(session, listenerArg, payload, (com.applovin.impl.s0) listener);
                break;
            // Every type other than 0 or 1 runs r0.G.
            default:
                com.applovin.impl.r0.G(session, listenerArg, payload, (com.applovin.impl.s0) listener);
                break;
        }
    }

}

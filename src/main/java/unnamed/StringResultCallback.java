/*
 * Delivers a stored message to a listener later: when a is called with the data object, action 0
 * passes the listener, the message and the data cast to s0 to r0.t, and any other action passes
 * them to r0.J.
 */
package unnamed;

import com.applovin.impl.hc;

public final class StringResultCallback implements hc.a_2 {
    public final com.applovin.impl.s0.a_2 callback;
    public final String message;
    public final int action;

    public StringResultCallback(com.applovin.impl.s0.a_2 listener, String message, int action) {
        this.action = action;
        this.callback = listener;
        this.message = message;
    }

    @Override
    public final void a(Object data) {
        switch (action) {
            case 0:
                com.applovin.impl.r0.t(callback, message, (com.applovin.impl.s0) data);
                break;
            default:
                com.applovin.impl.r0.J(callback, message, (com.applovin.impl.s0) data);
                break;
        }
    }
}

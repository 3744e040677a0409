/*
 * Delivers a stored exception to a listener later: when a is called with the data object, action
 * selects one of four static methods on r0, each given the listener, the exception and the data
 * cast to s0.
 */
package unnamed;

import com.applovin.impl.hc;

public final class ErrorResultCallback implements hc.a_2 {
    public final int action;
    public final com.applovin.impl.s0.a_2 callback;
    public final Exception error;

    public ErrorResultCallback(com.applovin.impl.s0.a_2 listener, Exception exception, int action) {
        this.action = action;
        callback = listener;
        error = exception;
    }

    @Override
    public final void a(Object data) {
        switch (action) {
            case 0:
                com.applovin.impl.r0.n(callback, error, (com.applovin.impl.s0) data);
                break;
            case 1:
                com.applovin.impl.r0.e0(callback, error, (com.applovin.impl.s0) data);
                break;
            case 2:
                com.applovin.impl.r0.z(callback, error, (com.applovin.impl.s0) data);
                break;
            // Every action other than 0, 1 or 2, negatives included, goes to b0.
            default:
                com.applovin.impl.r0.b0(callback, error, (com.applovin.impl.s0) data);
                break;
        }
    }
}

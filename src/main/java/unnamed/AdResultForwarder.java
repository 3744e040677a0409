/*
 * Carries a callback, an int slot and two qh.f values so that, when an hc.a_2 result arrives
 * through a(), all of them reach r0.K in one call.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.qh;

public final class AdResultForwarder implements hc.a_2 {
    public final com.applovin.impl.s0.a_2 callback;
    public final int slot;
    public final qh.f sourceInfo;
    public final qh.f targetInfo;

    public AdResultForwarder(com.applovin.impl.s0.a_2 callback, qh.f info, qh.f info2, int i) {
        this.callback = callback;
        this.slot = i;
        this.sourceInfo = info;
        this.targetInfo = info2;
    }

    @Override
    public final void a(Object obj) {
        // A delivered object that is not an s0 makes this cast throw ClassCastException, and r0.K
        // is then not called.
        com.applovin.impl.s0 result = (com.applovin.impl.s0) obj;
        com.applovin.impl.r0.K(callback, slot, sourceInfo, targetInfo, result);
    }
}

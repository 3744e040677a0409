/*
 * Works like a one-argument adapter but carries a third value: the n5 payload fixed at
 * construction travels with the listener to one of four static r0 methods, picked by the type
 * code.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.n5;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class AdResultWithHelperCallback implements hc.a_2 {
    public final n5 payload;
    public final s0.a_2 listener;
    public final int type;

    public AdResultWithHelperCallback(s0.a_2 listener, int i, n5 n5Var) {
        this.type = i;
        this.listener = listener;
        this.payload = n5Var;
    }

    @Override
    public final void a(Object obj) {
        // Codes 0, 1 and 2 pick fixed targets, and 3 or any other value goes to r0.P. The argument
        // must be an s0 or the cast throws.
        switch (this.type) {
            case 0:
                r0.r(this.listener, this.payload, (s0) obj);
                return;
            case 1:
                r0.p(this.listener, this.payload, (s0) obj);
                return;
            case 2:
                r0.a0(this.listener, this.payload, (s0) obj);
                return;
            default:
                r0.P(this.listener, this.payload, (s0) obj);
                return;
        }
    }
}

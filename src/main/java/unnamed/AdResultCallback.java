/*
 * Adapts a one-argument callback to one of seven static r0 methods. The type code fixed at
 * construction picks the method, and each call passes the stored listener and the argument cast to
 * s0.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class AdResultCallback implements hc.a_2 {
    public final s0.a_2 listener;
    public final int type;

    public AdResultCallback(s0.a_2 listener, int i) {
        this.type = i;
        this.listener = listener;
    }

    @Override
    public final void a(Object obj) {
        // Codes 0 to 5 pick fixed targets, and 6 or any other value, negative included, falls to
        // r0.I. An argument that is not an s0 throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                r0.h(this.listener, (s0) obj);
                return;
            case 1:
                r0.B(this.listener, (s0) obj);
                return;
            case 2:
                r0.U(this.listener, (s0) obj);
                return;
            case 3:
                r0.Y(this.listener, (s0) obj);
                return;
            case 4:
                r0.O(this.listener, (s0) obj);
                return;
            case 5:
                r0.R(this.listener, (s0) obj);
                return;
            default:
                r0.I(this.listener, (s0) obj);
                return;
        }
    }
}

/*
 * Adapts an hc.a_2 callback to pass a result, typed as s0, together with a stored s0.a_2 callback,
 * a flag and an index to a static r0 method. The mode chooses r0.v or r0.Z.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class IndexedResultCallback implements hc.a_2 {

    public final int mode;

    public final s0.a_2 callback;

    public final boolean flag;

    public final int index;

    public IndexedResultCallback(s0.a_2 callback, boolean flag, int index, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.flag = flag;
        this.index = index;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object object) {
        // Mode 0 goes to r0.v; all other modes go to r0.Z. The incoming object must be an s0, or
        // the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                r0.v(this.callback, this.flag, this.index, (s0) object);
                return;
            default:
                r0.Z(this.callback, this.flag, this.index, (s0) object);
                return;
        }
    }
}

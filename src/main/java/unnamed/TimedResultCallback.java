/*
 * Adapts an hc.a_2 result callback to pass the s0 result, a stored s0.a_2 callback, an index and a
 * long timestamp to r0.i or r0.x. Which constructor is called fixes the choice.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class TimedResultCallback implements hc.a_2 {

    public final int mode;

    public final s0.a_2 callback;

    public final int index;

    public final long timestamp;

    /**
     * Argument order (callback, int, long) selects mode 0, so new TimedResultCallback(cb, 3, 500L)
     * routes to r0.i.
     */
    public TimedResultCallback(s0.a_2 callback, int index, long timestamp) {
        this.mode = 0;
        this.callback = callback;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object object) {
        // Mode is always 0 or 1 here, since only the two constructors set it.
        switch (this.mode) {
            case 0:
                r0.i(this.callback, this.index, this.timestamp, (s0) object);
                return;
            default:
                r0.x(this.callback, this.index, this.timestamp, (s0) object);
                return;
        }
    }

    /**
     * The reversed order (callback, long, int) selects mode 1 and r0.x; a call with two plain int
     * literals is ambiguous and will not compile.
     */
    public TimedResultCallback(s0.a_2 callback, long timestamp, int index) {
        this.mode = 1;
        this.callback = callback;
        this.timestamp = timestamp;
        this.index = index;
    }
}

/*
 * Callback that captures a listener, a slot index and two long values. When hc delivers an object,
 * it casts it to s0 and passes everything to r0.c in mode 0, or to r0.F in any other mode.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class LongRangeAdCallback implements hc.a_2 {
    public final int mode;
    public final s0.a_2 listener;
    public final int slot;
    public final long offset;
    public final long length;

    public LongRangeAdCallback(s0.a_2 listener, int slot, long offset, long length, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.slot = slot;
        this.offset = offset;
        this.length = length;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        // In either mode, a delivered object that is not an s0 throws ClassCastException.
        switch (this.mode) {
            case 0: {
                r0.c(this.listener, this.slot, this.offset, this.length, (s0) obj);
                return;
            }
            default: {
                r0.F(this.listener, this.slot, this.offset, this.length, (s0) obj);
                return;
            }
        }
    }
}

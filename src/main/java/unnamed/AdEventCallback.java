/*
 * Callback that captures a listener, a name and two long values. When hc delivers an object, it
 * casts that object to s0 and forwards it with the captured values to one of two static r0
 * methods, chosen by mode.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class AdEventCallback implements hc.a_2 {
    public final s0.a_2 listener;
    public final String name;
    public final long startTime;
    public final long endTime;
    public final int mode;

    public AdEventCallback(s0.a_2 listener, String name, long startTime, long endTime, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        // Only mode 0 reaches Q; every other mode goes to S. A delivered object that is not an s0
        // makes the cast throw ClassCastException.
        switch (this.mode) {
            case 0:
                r0.Q(this.listener, this.name, this.startTime, this.endTime, (s0) obj);
                break;
            default:
                r0.S(this.listener, this.name, this.startTime, this.endTime, (s0) obj);
        }
    }
}

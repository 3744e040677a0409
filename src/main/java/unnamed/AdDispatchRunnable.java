/*
 * Runnable that defers one of two static calls on the listener's class, passing them the stored
 * listener and payload; the mode fixed at construction picks which call runs.
 */
package unnamed;

import com.applovin.impl.n5;

public final class AdDispatchRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.q1.a_2 listener;
    public final n5 payload;

    public AdDispatchRunnable(com.applovin.impl.q1.a_2 listener, n5 payload, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 selects the first call; every other value, negatives included, falls to the
        // default branch.
        switch (this.mode) {
            case 0:
                com.applovin.impl.q1.a_2.j(this.listener, this.payload);
                return;
            default:
                com.applovin.impl.q1.a_2.h(this.listener, this.payload);
                return;
        }
    }
}

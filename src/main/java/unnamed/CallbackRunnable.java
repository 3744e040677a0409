/*
 * Runnable that forwards an owner, an index and a timestamp to a static wq.a_2 method. The
 * constructor's parameter order picks the method: (owner, index, timestamp) sets kind 0 and calls
 * c, while (owner, timestamp, index) sets kind 1 and calls b. Both calls pass index before
 * timestamp.
 */
package unnamed;

import com.applovin.impl.wq;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final wq.a_2 owner;
    public final int index;
    public final long timestamp;

    public CallbackRunnable(wq.a_2 owner, int index, long timestamp) {
        this.kind = 0;
        this.owner = owner;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                wq.a_2.c(this.owner, this.index, this.timestamp);
                break;
            }
            default: {
                wq.a_2.b(this.owner, this.index, this.timestamp);
            }
        }
    }

    public CallbackRunnable(wq.a_2 owner, long timestamp, int index) {
        this.kind = 1;
        this.owner = owner;
        this.timestamp = timestamp;
        this.index = index;
    }
}

/*
 * Packs a target, a payload and a long value into one Runnable that forwards them to one of three
 * library static helpers. Kind 0 and kind 1 each expect a fixed target type, and any other value
 * treats the pair as a yl target and a Thread. A kind that does not match the stored objects fails
 * with ClassCastException when run.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.tb;
import com.applovin.impl.wq;
import com.applovin.impl.yl;

public final class DelayedActionRunnable implements Runnable
{
    public final Object target;
    public final Object payload;
    public final long delayMillis;
    public final int kind;

    public DelayedActionRunnable(Object target, Object payload, long delayMillis, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run()
    {
        switch (kind) {
            case 0:
                tb.f((tb) target, (Context) payload, delayMillis);
                break;
            case 1:
                wq.a_2.e((wq.a_2) target, payload, delayMillis);
                break;
            default:
                yl.a((yl) target, (Thread) payload, delayMillis);
                break;
        }
    }
}

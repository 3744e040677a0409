/*
 * Runnable that carries a target, a name and two long values to one of two static methods, casting
 * the untyped target to the class that the chosen mode expects.
 */
package unnamed;

import com.applovin.impl.wq;

public final class ArgsDispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final String name;
    public final long firstValue;
    public final long secondValue;

    public ArgsDispatchRunnable(Object target, String name, long firstValue, long secondValue, int mode) {
        this.mode = mode;
        this.target = target;
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 needs target to be a q1.a_2 instance and any other mode a wq.a_2 instance; a
        // mismatched target throws ClassCastException when run, not when the runnable is built.
        switch (this.mode) {
            case 0:
                com.applovin.impl.q1.a_2.a((com.applovin.impl.q1.a_2) this.target, this.name, this.firstValue, this.secondValue);
                return;
            default:
                wq.a_2.j((wq.a_2) this.target, this.name, this.firstValue, this.secondValue);
                return;
        }
    }
}

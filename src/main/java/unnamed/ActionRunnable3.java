/*
 * Wraps a call on an sm instance as a Runnable; the mode chosen at construction picks which static
 * sm method gets the target.
 */
package unnamed;

import com.applovin.impl.sm;

public final class ActionRunnable3 implements Runnable {
    public final int mode;
    public final sm target;

    public ActionRunnable3(sm target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls sm.e; every other value, negatives included, falls to sm.f.
        switch (this.mode) {
            case 0:
                sm.e(this.target);
                return;
            default:
                sm.f(this.target);
                return;
        }
    }
}

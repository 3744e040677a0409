/*
 * Runnable that calls one of three static q9 methods on the held target, chosen by kind: 0 calls
 * F, 1 calls E, and any other value calls G.
 */
package unnamed;

import com.applovin.impl.q9;

public final class AppLovinTask implements Runnable {
    public final int kind;
    public final q9 target;

    public AppLovinTask(q9 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                q9.F(this.target);
                return;
            case 1:
                q9.E(this.target);
                return;
            default:
                q9.G(this.target);
                return;
        }
    }
}

/*
 * On run, passes its target to the static kb.a when kind is 0, and to kb.f for any other kind.
 */
package unnamed;

import com.applovin.impl.kb;

public final class AppLovinTaskRunnable implements Runnable {
    public final int kind;
    public final kb target;

    public AppLovinTaskRunnable(kb target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                kb.a(this.target);
                break;
            default:
                kb.f(this.target);
        }
    }
}

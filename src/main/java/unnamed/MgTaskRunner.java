/*
 * Runnable that runs one static mg method on the stored target, picked by mode: 0 calls mg.d, 1
 * calls mg.g, any other value calls mg.a.
 */
package unnamed;

import com.applovin.impl.mg;

public final class MgTaskRunner implements Runnable {

    public final int mode;
    public final mg  target;

    public MgTaskRunner(mg mgVar, int mode) {
        this.mode = mode;
        this.target = mgVar;
    }

    @Override
    public final void run() {

        switch (mode) {

            case 0:
                mg.d(target);
                break;
            case 1:
                mg.g(target);
                break;
            default:
                mg.a(target);
        }
    }
}

/*
 * Runnable that applies one static sg routine to the stored sg instance, with the routine picked
 * by the kind fixed at construction.
 */
package unnamed;

import com.applovin.impl.sg;

public final class SgDispatchRunnable implements Runnable {
    public final int kind;
    public final sg target;

    public SgDispatchRunnable(sg target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 9 map to m, k, l, p, o, q, t, s, u and r in that order; any other value, e.g.
        // 10 or -1, calls j.
        switch (kind) {
            case 0:
                sg.m(target);
                return;
            case 1:
                sg.k(target);
                return;
            case 2:
                sg.l(target);
                return;
            case 3:
                sg.p(target);
                return;
            case 4:
                sg.o(target);
                return;
            case 5:
                sg.q(target);
                return;
            case 6:
                sg.t(target);
                return;
            case 7:
                sg.s(target);
                return;
            case 8:
                sg.u(target);
                return;
            case 9:
                sg.r(target);
                return;
            default:
                sg.j(target);
        }
    }
}

/*
 * Routes calls from several single-method callback interfaces to static routines, using the int
 * fixed at construction to pick the target. The Bundle method rebuilds an o2 value through the
 * factory matched to the code. accept picks one of three calls on the a7.a_2 argument, and apply
 * sends a tl to one of three ge routines or to pe.i. The five-int check and the two-argument a
 * method ignore the code and always forward. Because the code never changes, one instance always
 * routes each call the same way.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.a7;
import com.applovin.impl.b9;
import com.applovin.impl.ge;
import com.applovin.impl.gh;
import com.applovin.impl.hc;
import com.applovin.impl.ki;
import com.applovin.impl.m6;
import com.applovin.impl.na;
import com.applovin.impl.nh;
import com.applovin.impl.of;
import com.applovin.impl.oo;
import com.applovin.impl.pe;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.qh;
import com.applovin.impl.td;
import com.applovin.impl.tl;
import com.applovin.impl.uo;
import com.applovin.impl.vd;
import com.applovin.impl.xa;

public final class AdapterDispatcher
        implements Function, com.applovin.impl.o2.a_2, xa.a_2, hc.b, com.applovin.impl.r4 {

    /**
     * Each method reads this code only in its own switch, so a value that matters to one method
     * falls into the default branch of the others, e.g. type 27 makes the Bundle method return
     * vd.b(bundle).
     */
    public final int type;

    public AdapterDispatcher(int i) {
        this.type = i;
    }

    @Override
    public com.applovin.impl.o2 a(Bundle bundle) {
        // Codes with no case of their own, such as 0, 10, 12, 17 or anything above 25, reach the
        // default and return vd.b(bundle); type 9 is the only one that builds with a constructor
        // instead of a static factory.
        switch (type) {
            case 3:
                return gh.d(bundle);

            case 4:
                return ki.c(bundle);

            case 5:
                return com.applovin.impl.AudioAttributesConfig.fromBundle(bundle);

            case 6:
                return m6.d.d(bundle);

            case 7:
                return m6.f.b(bundle);

            case 8:
                return na.d(bundle);

            case 9:
                return new nh(bundle);

            case 11:
                return oo.b(bundle);

            case 13:
                return ph.b(bundle);

            case 14:
                return po.b(bundle);

            case 15:
                return qh.b.b(bundle);

            case 16:
                return qh.f.b(bundle);

            case 18:
                return com.applovin.impl.r3.b(bundle);

            case 19:
                return com.applovin.impl.r6.b(bundle);

            case 20:
                return td.b(bundle);

            case 21:
                return td.d.b(bundle);

            case 22:
                return td.f.b(bundle);

            case 23:
                return com.applovin.impl.u.b(bundle);

            case 24:
                return com.applovin.impl.u.a_2.b(bundle);

            case 25:
                return uo.c(bundle);

            default:
                return vd.b(bundle);
        }
    }

    @Override
    public void accept(Object obj) {
        // The argument must be an a7.a_2, otherwise the cast throws ClassCastException before any
        // branch runs.
        a7.a_2 callback = (a7.a_2) obj;
        switch (this.type) {
            case 27:
                callback.b();
                return;
            case 28:
                callback.a();
                return;
            default:
                callback.c();
        }
    }

    @Override
    public Object apply(Object obj) {
        tl input = (tl) obj;
        // Only 0, 1 and 2 reach ge; every other code, e.g. 3 or 27, returns pe.i(input).
        switch (this.type) {
            case 0:
                return ge.v(input);
            case 1:
                return ge.A(input);
            case 2:
                return ge.z(input);
            default:
                return pe.i(input);
        }
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        // All five ints pass to of.f unchanged and in order, whatever the type code is.
        return of.f(i, i2, i3, i4, i5);
    }

    @Override
    public void a(Object obj, b9 data) {
        // The cast makes s0 a precondition for obj; another type throws ClassCastException.
        com.applovin.impl.r0.X((com.applovin.impl.s0) obj, data);
    }
}

/*
 * Implements o8 by returning a k8 array from one of fifteen static factory methods, picked by the
 * int fixed at construction. The index is the only state kept, so each a() call makes the same
 * factory call again. Whether the array is new or shared on each call depends on that factory.
 */
package unnamed;

import com.applovin.impl.cp;
import com.applovin.impl.e9;
import com.applovin.impl.hg;
import com.applovin.impl.ii;
import com.applovin.impl.j9;
import com.applovin.impl.k8;
import com.applovin.impl.lr;
import com.applovin.impl.o8;
import com.applovin.impl.of;
import com.applovin.impl.pf;
import com.applovin.impl.v8;
import com.applovin.impl.yc;

// o8 whose k8 array comes from one of several static factories, chosen by the index given at construction.
public final class AdUnitsSupplier
    implements o8
{

    public AdUnitsSupplier(int i)
    {
        type = i;
    }

    @Override
    public k8[] a() {
        switch (type) {
            case 0: return cp.e();
            case 1: return e9.e();
            case 2: return hg.c();
            case 3: return com.applovin.impl.i.c();
            case 4: return ii.c();
            case 5: return com.applovin.impl.j0.c();
            case 6: return j9.e();
            case 7: return com.applovin.impl.l.c();
            case 8: return lr.d();
            case 9: return o8.c();
            case 10: return of.e();
            case 11: return pf.h();
            case 12: return com.applovin.impl.q0.e();
            case 13: return v8.d();
            // Every index outside 0 to 13, negative values included, reaches yc.i(), so an
            // unexpected index still returns an array rather than throwing.
            default: return yc.i();
        }
    }

    public final int type;
}

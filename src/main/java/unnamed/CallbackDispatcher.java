package unnamed;

import com.applovin.impl.fi;

/**
 * The target's expected type depends on type. 0 needs a Runnable, and any other value an fi.a_2. A
 * mismatch throws ClassCastException.
 */
public final class CallbackDispatcher implements fi.b {
    public final Object target;
    public final int type;

    public CallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void a(boolean z, Object obj, Object obj2) {
        int i = this.type;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                fi.c((Runnable) obj3, z, obj, obj2);
                return;
            default:
                fi.b((fi.a_2) obj3, z, obj, obj2);
                return;
        }
    }
}

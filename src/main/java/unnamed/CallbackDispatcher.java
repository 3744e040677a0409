/*
 * Forwards fi.b callbacks to one of two static fi methods, with the stored target cast to the type
 * that method expects.
 */
package unnamed;

import com.applovin.impl.fi;

public final class CallbackDispatcher implements fi.b {
    public final Object target;
    public final int type;

    public CallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void a(boolean z, Object obj, Object obj2) {
        // Type 0 needs a Runnable target and any other type needs an fi.a_2. A mismatched target
        // throws ClassCastException only when a callback arrives, not at construction.
        switch (this.type) {
            case 0:
                fi.c((Runnable) this.target, z, obj, obj2);
                return;
            default:
                fi.b((fi.a_2) this.target, z, obj, obj2);
                return;
        }
    }
}

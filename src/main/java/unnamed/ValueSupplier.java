/*
 * Supplier that postpones one of two static calls on g1.b until get: mode 0 calls c with the
 * stored int, and any other mode calls d.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Supplier;

public final class ValueSupplier implements Supplier {
    public final int mode;

    public final int value;

    /**
     * The value comes before the mode here, the reverse of the field order.
     */
    public ValueSupplier(int iValue, int iMode) {
        mode = iMode;
        value = iValue;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return com.applovin.impl.g1.b.c(value);
            default:
                return com.applovin.impl.g1.b.d(value);
        }
    }
}

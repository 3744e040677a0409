/*
 * Gives each thread its own value, created by calling the supplier on that thread's first get()
 * when no set() came before it. Every type code runs the same supplier call.
 */
package unnamed;

import java.util.function.Supplier;

// ThreadLocal whose initial value for each thread comes from the supplier.
public final class SupplierThreadLocal extends ThreadLocal
{

    public SupplierThreadLocal(Supplier supplier, int i)
    {
        this.type = i;
        flags = supplier;
    }

    @Override
    public final Object initialValue() {
        switch (type) {
            case 0: return flags.get();
            case 1: return flags.get();
            case 2: return flags.get();
            default: return flags.get();
        }
    }

    public final Supplier flags;
    public final int type;
}

/*
 * Exposes one of two static UncheckedFilterInputStream helpers as an IOSupplier bound to a given
 * stream. get() runs b for kind 0 and a for any other kind, and any IOException from them passes
 * straight to the caller.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UncheckedFilterInputStream;

public final class UncheckedStreamSupplier implements IOSupplier
{
    public final int kind;
    public final UncheckedFilterInputStream stream;

    public UncheckedStreamSupplier(UncheckedFilterInputStream uncheckedFilterInputStream, int kind)
    {
        this.kind = kind;
        this.stream = uncheckedFilterInputStream;
    }

    @Override
    public final Object get() throws IOException {
        switch (kind) {
            case 0:
                return UncheckedFilterInputStream.b(stream);
            default:
                return UncheckedFilterInputStream.a(stream);
        }
    }
}

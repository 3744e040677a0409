/*
 * Adapts one of two static UncheckedFilterReader helpers to IOSupplier, bound to one reader, so
 * the call can be passed where an IOSupplier is expected. Kind 0 selects b and any other value
 * selects a.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UncheckedFilterReader;

public final class UncheckedReaderSupplier implements IOSupplier
{
    public final int kind;
    public final UncheckedFilterReader reader;

    public UncheckedReaderSupplier(UncheckedFilterReader uncheckedFilterReader, int kind)
    {
        this.kind = kind;
        this.reader = uncheckedFilterReader;
    }

    @Override
    public final Object get() throws IOException {
        switch (kind) {
            case 0:
                return UncheckedFilterReader.b(reader);
            default:
                return UncheckedFilterReader.a(reader);
        }
    }
}

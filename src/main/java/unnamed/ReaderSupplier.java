/*
 * Adapts one of three static UncheckedBufferedReader calls to IOSupplier: mode 0 calls d, mode 1
 * calls b and any other mode calls a, each on the held reader, and get returns that call's result.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class ReaderSupplier implements IOSupplier {
    public final int mode;
    public final UncheckedBufferedReader reader;

    public ReaderSupplier(UncheckedBufferedReader uncheckedBufferedReader, int i) {
        this.mode = i;
        this.reader = uncheckedBufferedReader;
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() throws IOException {
        // Any IOException from the chosen call passes out of get unchanged.
        switch (this.mode) {
            case 0:
                return UncheckedBufferedReader.d(this.reader);
            case 1:
                return UncheckedBufferedReader.b(this.reader);
            default:
                return UncheckedBufferedReader.a(this.reader);
        }
    }
}

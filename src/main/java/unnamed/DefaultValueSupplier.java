/*
 * Supplier whose mode, fixed at construction, selects what get returns: an IOException naming a
 * broken input stream, output stream, reader or writer for modes 0 to 3, a fresh Guava
 * ImmutableSet or ImmutableRangeSet builder for 4 and 5, ImmutableList.l() for 6, an 8192-element
 * byte or char buffer for 7 and 8, null for 9, and a one-byte array for any other value.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.io.output.BrokenWriter;

public final class DefaultValueSupplier implements Supplier {
    public final int mode;

    public DefaultValueSupplier(int i) {
        this.mode = i;
    }

    @Override
    public final Object get() {
        // Every mode except 6 and 9 builds a new object on each call, so callers never share a
        // returned exception, builder or buffer. The static field each case reads is discarded.
        switch (mode) {
            case 0: {
                int ignored = BrokenInputStream.c;
                return new IOException("Broken input stream");
            }
            case 1: {
                int ignored = BrokenOutputStream.c;
                return new IOException("Broken output stream");
            }
            case 2: {
                int ignored = BrokenReader.c;
                return new IOException("Broken reader");
            }
            case 3: {
                int ignored = BrokenWriter.c;
                return new IOException("Broken writer");
            }
            case 4: {
                int ignored = ImmutableSet.c;
                return new ImmutableSet.Builder<>();
            }
            case 5: {
                ImmutableRangeSet ignored = ImmutableRangeSet.c;
                return new ImmutableRangeSet.Builder<>();
            }
            case 6:
                return ImmutableList.l();
            case 7: {
                byte[] ignored = IOUtils.a;
                return new byte[8192];
            }
            case 8: {
                byte[] ignored = IOUtils.a;
                return new char[8192];
            }
            case 9:
                return null;
            default: {
                Object ignored = ReadAheadInputStream.q;
                return new byte[1];
            }
        }
    }
}

package unnamed;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.IOIndexedException;

/** Formats an IOException with its element index into an IOIndexedException. */
public final class IndexedErrorFormatter implements BiFunction<Integer, IOException, IOException> {
    @SuppressWarnings("resource")
    @Override
    public IOException apply(final Integer ix, final IOException e) {
        // Unboxing throws NullPointerException if the index is null.
        int index = ix;
        // For example, index 1234 with "disk full" gives "IOException #1,234: disk full"; grouping
        // follows the default locale.
        return new IOIndexedException(index, e);
    }
}

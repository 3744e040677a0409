/*
 * Applies whatever Comparator it is given to the two files fixed at construction, so one pair can
 * be checked against several orderings.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.function.Function;

public final class FileComparatorFunction implements Function {
    public final File first;
    public final File second;

    public FileComparatorFunction(File file, File file2) {
        this.first = file;
        this.second = file2;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The int is boxed. A negative value means the first file orders before the second, zero
        // means equal, and positive means after.
        return Integer.valueOf(((Comparator) obj).compare(this.first, this.second));
    }
}

/*
 * Predicate that adapts an IOFileFilter: the tested object is itself the filter, and the result is
 * that filter's accept verdict for the directory and file name fixed at construction.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.IOFileFilter;

public final class FileFilterPredicate implements Predicate {

    public final int mode;
    public final File directory;
    public final String fileName;

    public FileFilterPredicate(File directory, String fileName, int mode) {
        this.mode = mode;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public final boolean test(Object file) {

        switch (this.mode) {

            case 0:
                return (((IOFileFilter) file).accept(directory, fileName));
            default:
                return (((IOFileFilter) file).accept(directory, fileName));
        }
    }
}

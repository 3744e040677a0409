/*
 * Tests items against one fixed File. Variants 0 and 1 both treat the item as an IOFileFilter and
 * return whether it accepts the file. Any other variant treats the item as a filename pattern and
 * matches it case-sensitively against the file's name through FilenameUtils.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.IOFileFilter;

public final class FileFilterPredicate3 implements Predicate {
    public final int variant;
    public final File file;

    public FileFilterPredicate3(File file, int i) {
        this.variant = i;
        this.file = file;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        File file = this.file;
        switch (this.variant) {
            case 0:
                return ((IOFileFilter) obj).accept(file);
            case 1:
                return ((IOFileFilter) obj).accept(file);
            default:
                String name = file.getName();
                String[] ignored = FilenameUtils.a;
                return FilenameUtils.b(name, (String) obj, IOCase.SENSITIVE);
        }
    }
}

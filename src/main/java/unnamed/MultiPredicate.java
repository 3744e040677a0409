/*
 * Packs several kinds of test into one Predicate, with the integer filterType chosen at
 * construction selecting the case and filterTarget supplying the object the argument is tested
 * against. test casts both filterTarget and its argument to the types that case expects, so
 * pairing a target with the wrong filterType fails with a ClassCastException on the first call
 * rather than at construction.
 */
package unnamed;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.io.input.BOMInputStream;

/**
 * Predicate whose test depends on filterType: 0 matches a byte order mark against a stream's
 * first bytes, 1 checks collection membership, 2 is the prefix filter case, 3 and the rest
 * match names through FilenameUtils.
 */
public final class MultiPredicate implements Predicate {
    /**
     * Its type must fit filterType: BOMInputStream for 0, Collection for 1, PrefixFileFilter for
     * 2, String for 3 and Path for any other value.
     */
    public final Object filterTarget;
    public final int filterType;

    public MultiPredicate(Object filterTarget, int filterType) {
        this.filterType = filterType;
        this.filterTarget = filterTarget;
    }

    @Override
    public final boolean test(Object n) {
        boolean matches = true;
        Object obj = this.filterTarget;
        switch (this.filterType) {
            case 0:
                Comparator comparator = BOMInputStream.k;
                BOMInputStream stream = (BOMInputStream) obj;
                // Each element of the mark's c array is compared with the element at the same
                // index of the stream's g array, stopping at the first difference; an empty c
                // leaves matches true, and a g shorter than c throws
                // ArrayIndexOutOfBoundsException.
                for (int i = 0; i < ((ByteOrderMark) n).c.length; i++) {
                    if (((ByteOrderMark) n).c[i] != stream.g[i]) {
                        matches = false;
                        break;
                    }
                }
                return matches;
            case 1:
                // Membership follows the collection's own contains rule, such as equals for a
                // list.
                return ((Collection) obj).contains(n);
            case 2:
                ((PrefixFileFilter) obj).getClass();
                throw null;
            case 3:
                String[] nameArray = FilenameUtils.a;
                return FilenameUtils.b((String) obj, (String) n, IOCase.SENSITIVE);
            default:
                String[] pathNameArray = FilenameUtils.a;
                // Only the path's last element is passed on; a path with no file name, such as a
                // root, yields null through the null default of Objects.toString.
                return FilenameUtils.b(Objects.toString(((Path) obj).getFileName(), null), (String) n, IOCase.SENSITIVE);
        }
    }

    /**
     * The str argument is not stored; only the filter and type 2 are kept.
     */
    public MultiPredicate(PrefixFileFilter prefixFileFilter, String str) {
        this.filterType = 2;
        this.filterTarget = prefixFileFilter;
    }
}

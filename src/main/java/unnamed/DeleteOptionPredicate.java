/*
 * Predicate whose test depends on a code fixed at construction. Code 0 checks a boxed Integer for
 * non-zero, while every other code checks whether a delete option is OVERRIDE_READ_ONLY.
 */
package unnamed;

import java.nio.file.OpenOption;
import java.util.function.Predicate;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;

public final class DeleteOptionPredicate implements Predicate {
    public final int type;

    public DeleteOptionPredicate(int i) {
        this.type = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // Unboxing means a null argument throws NullPointerException here.
                return ((Integer) obj).intValue() != 0;
            case 1:
                StandardDeleteOption standardDeleteOption = StandardDeleteOption.OVERRIDE_READ_ONLY;
                OpenOption[] openOptionArr = PathUtils.EMPTY_OPEN_OPTION_ARRAY;
                DeleteOption deleteOption = (DeleteOption) obj;
                // StandardDeleteOption is an enum, so identity comparison is enough; any other
                // DeleteOption implementation gives false.
                return deleteOption == standardDeleteOption;
            default:
                return StandardDeleteOption.OVERRIDE_READ_ONLY == ((DeleteOption) obj);
        }
    }
}

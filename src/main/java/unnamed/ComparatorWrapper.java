/*
 * Comparator whose behaviour is fixed at construction by mode: mode 0 compares Map entries by
 * their keys in natural order, and mode 1 hands both arguments to a Kotlin Function2 and turns its
 * result into an int. Each instance therefore accepts only the argument types its constructor
 * implies.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;

import com.google.common.collect.ImmutableSortedMap;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class ComparatorWrapper implements Comparator {
    /**
     * Holds a Comparator in mode 0 and a Function2 in mode 1; compare casts it according to mode.
     */
    public final Object comparator;

    public final int mode;

    public ComparatorWrapper() {
        this.mode = 0;
        // The no-argument constructor compares keys by their natural ordering.
        this.comparator = Comparator.naturalOrder();
    }

    public ComparatorWrapper(Function2 function2) {
        this.mode = 1;
        this.comparator = function2;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = this.mode;
        Object object = this.comparator;
        switch (i) {
            // Any mode other than 1 lands here; a null entry fails with NullPointerException
            // before any key is compared.
            default:
                Map.Entry entry1 = (Map.Entry) first;
                Map.Entry entry2 = (Map.Entry) second;
                ImmutableSortedMap immutableSortedMap = ImmutableSortedMap.j;
                Objects.requireNonNull(entry1);
                Objects.requireNonNull(entry2);
                return ((Comparator) object).compare(entry1.getKey(), entry2.getKey());
            case 1:
                break;
        }

        SaverKt$Saver$1 saver = SelectionRegistrarImpl.m;
        // Function2 returns Object, so the result is cast to Number and narrowed with intValue; a
        // result that is not a Number throws ClassCastException.
        return ((Number) ((Function2) object).invoke(first, second)).intValue();
    }
}

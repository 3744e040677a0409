/*
 * Function whose mapping is chosen by mode. Modes 0 to 10 each take a DynamicScheme and return the
 * result of one MaterialDynamicColors member for it. Any other mode takes a Guava Multiset.Entry
 * and expands it into a Spliterator over repeated copies of its element. Input of the wrong type
 * for the mode throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.Multiset;

import java.util.Collections;
import java.util.function.Function;

public final class ColorSchemeFunction implements Function {

    public final int          mode;

    public ColorSchemeFunction(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object item) {

        switch (mode) {

            case 0:
                return MaterialDynamicColors.Y1((DynamicScheme) item);
            case 1:
                return MaterialDynamicColors.P((DynamicScheme) item);
            case 2:
                return MaterialDynamicColors.d((DynamicScheme) item);
            case 3:
                return MaterialDynamicColors.K((DynamicScheme) item);
            case 4:
                return MaterialDynamicColors.S0((DynamicScheme) item);
            case 5:
                return MaterialDynamicColors.X0((DynamicScheme) item);
            case 6:
                return MaterialDynamicColors.p0((DynamicScheme) item);
            case 7:
                return MaterialDynamicColors.h0((DynamicScheme) item);
            case 8:
                return MaterialDynamicColors.W1((DynamicScheme) item);
            case 9:
                return MaterialDynamicColors.P1((DynamicScheme) item);
            case 10:
                return MaterialDynamicColors.h1((DynamicScheme) item);
            // An entry for "a" with count 3 gives a spliterator yielding "a", "a", "a"; a count of
            // 0 gives an empty one.
            default:
                final Multiset.Entry entry = (Multiset.Entry) item;
                return (Collections.nCopies(entry.getCount(),
                        entry.getElement()).spliterator());
        }
    }
}

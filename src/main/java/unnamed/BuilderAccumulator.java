/*
 * BiConsumer that adds an item to a Guava immutable-collection builder picked by mode: 0 adds to
 * an ImmutableSet.Builder, 1 puts a Range into an ImmutableRangeSet.Builder after a check on it,
 * and any other mode adds to an ImmutableList.Builder.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class BuilderAccumulator implements BiConsumer {

    public final int mode;

    public BuilderAccumulator(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object builder, Object item) {

        switch (mode) {

            case 0:
                ((ImmutableSet.Builder) builder).add(item);
                return;
            case 1:
                // The Range goes straight into the builder's a collection, after the check on
                // range.h() that carries the empty-range message.
                ImmutableRangeSet.Builder b0 = (ImmutableRangeSet.Builder) builder;
                Range range = (Range) item;
                Preconditions.f(!range.h(), "range must not be empty, but was %s", range);
                b0.a.add(range);
                return;
            // Every mode other than 0 and 1 lands here, so builder must then be an
            // ImmutableList.Builder or the cast throws ClassCastException.
            default:
                ((ImmutableList.Builder) builder).add(item);
        }
    }
}

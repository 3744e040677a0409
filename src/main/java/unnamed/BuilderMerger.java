/*
 * BinaryOperator that merges the second Guava builder into the first and returns the first, now
 * mutated, so it can act as the combiner when builders are reduced pairwise. The builder type
 * depends on kind: 0 means ImmutableSet.Builder, 1 means ImmutableRangeSet.Builder, and any other
 * value means ImmutableList.Builder.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.Iterator;
import java.util.function.BinaryOperator;

public final class BuilderMerger implements BinaryOperator {
	public final int kind;

    public BuilderMerger(int kind) {
		this.kind = kind;
        
    }

	@Override
    public final Object apply(Object Obj1, Object Obj2) {
		switch(kind) {
			case 0:
				ImmutableSet.Builder objSet1 = (ImmutableSet.Builder)Obj1;
				ImmutableSet.Builder objSet2 = (ImmutableSet.Builder)Obj2;
				return objSet1.combine(objSet2);
			case 1:
				ImmutableRangeSet.Builder objRange1 = (ImmutableRangeSet.Builder)Obj1;
				ImmutableRangeSet.Builder objRange2 = (ImmutableRangeSet.Builder)Obj2;
				// getClass() is called only so that a null first builder throws
				// NullPointerException before any ranges are moved.
				objRange1.getClass();
				Iterator iterator = objRange2.ranges.iterator();

				while (iterator.hasNext()) {
					Range range = (Range) iterator.next();
					// An empty range in the second builder makes this throw
					// IllegalArgumentException; ranges added before it stay in the first builder.
					Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
					objRange1.ranges.add(range);
				}
				return objRange1;
			default:
				ImmutableList.Builder objList1 = (ImmutableList.Builder)Obj1;
				ImmutableList.Builder objList2 = (ImmutableList.Builder)Obj2;
				objList1.getClass();
				objList2.getClass();
				Object[] contents = objList2.contents;
				int size = objList2.size;
				// Capacity is grown before the raw array copy. For example, sizes 3 and 2 need at
				// least 5 slots, and the copy then fills slots 3 and 4.
				objList1.getReadyToExpandTo(objList1.size + size);
				System.arraycopy(contents, 0, objList1.contents, objList1.size, size);
				objList1.size += size;
				return objList1;

		}
		
    }
}

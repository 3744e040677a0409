/*
 * Bundles many unrelated one-step java.util.function.Function transforms behind a mode number. It
 * covers table cells, byte order marks, Guava builders, data-binding expressions, file filters,
 * map entries, streams and Material dynamic color roles. Each call casts its input to the type
 * that mode expects, so a mismatched mode and input throws ClassCastException.
 */
package unnamed;

import android.databinding.tool.expr.Expr;
import android.databinding.tool.reflection.RecursiveResolutionStack;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Streams;
import com.google.common.collect.Table;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.filefilter.IOFileFilter;

public final class MappingFunction implements Function {

    public final int mode;

    public MappingFunction(int i) {
        this.mode = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 returns a Guava table cell's value.
                return ((Table.Cell) obj).getValue();
            case 1:
                // Returns the length of the byte order mark's c array, boxed as an Integer.
                return Integer.valueOf(((ByteOrderMark) obj).c.length);
            case 2:
                // Modes 2 and 3 finish a Guava set or list builder by calling its one-letter
                // method.
                return ((ImmutableSet.Builder) obj).d();
            case 3:
                return ((ImmutableList.Builder) obj).c();
            case 4:
                RecursiveResolutionStack recursiveResolutionStack = Expr.i;
                // An Expr maps through its j method; anything else uses toString, so a null input
                // throws NullPointerException.
                return obj instanceof Expr ? ((Expr) obj).j() : obj.toString();
            case 5:
                IOFileFilter filter = (IOFileFilter) obj;
                // Only null-checks and returns the same filter; a null input throws
                // NullPointerException.
                Objects.requireNonNull(filter);
                return filter;
            case 6:
                // Modes 6 and 7 split a map entry into its key and its value.
                return ((Map.Entry) obj).getKey();
            case 7:
                return ((Map.Entry) obj).getValue();
            case 8:
                // Passes the Iterable to Streams.a.
                return Streams.a((Iterable) obj);
            case 9:
                // Modes 9 through 28 each call a different MaterialDynamicColors static with the
                // scheme. The default branch catches 29 and any other unlisted mode and calls t1.
                return MaterialDynamicColors.n1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.b2((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.N((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.l((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.n((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.n0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.s((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.e((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.G((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.b0((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.e0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.F0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.i((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.E0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.e2((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.C0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.a2((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.p((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.t1((DynamicScheme) obj);
        }
    }
}

/*
 * Maps a DynamicScheme to the result of one static MaterialDynamicColors accessor, picked by the
 * variant fixed at construction. Variants 0 to 28 each select a distinct accessor. Any other
 * value, negative ones included, falls through to the default accessor, so a wrong variant still
 * returns a result instead of failing. The input must be a DynamicScheme, or the cast throws
 * ClassCastException before any branch runs.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    /**
     * Switch selector for apply; because it never changes after construction, one instance always
     * calls the same accessor.
     */
    public final int variant;

    /**
     * Any int is accepted with no range check; values outside 0 to 28 are only resolved by the
     * default branch in apply.
     */
    public DynamicColorFunction2(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.variant;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.w0(dynamicScheme);
            case 1:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.g(dynamicScheme);
            case 3:
                return MaterialDynamicColors.u1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.M(dynamicScheme);
            case 5:
                return MaterialDynamicColors.c0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.K0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.L0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.U(dynamicScheme);
            case 9:
                return MaterialDynamicColors.a1(dynamicScheme);
            case 10:
                return MaterialDynamicColors.N1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.p1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.c(dynamicScheme);
            case 13:
                return MaterialDynamicColors.O0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.j0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.H1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.R1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.b(dynamicScheme);
            case 18:
                return MaterialDynamicColors.l0(dynamicScheme);
            case 19:
                return MaterialDynamicColors.Y0(dynamicScheme);
            case 20:
                return MaterialDynamicColors.F(dynamicScheme);
            case 21:
                return MaterialDynamicColors.T0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.w1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.P0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.X(dynamicScheme);
            case 25:
                return MaterialDynamicColors.C1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.R(dynamicScheme);
            case 27:
                return MaterialDynamicColors.t0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.v0(dynamicScheme);
            // Reached for every variant not listed above, for example 29, 42 or −1.
            default:
                return MaterialDynamicColors.L(dynamicScheme);
        }
    }
}

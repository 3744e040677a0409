/*
 * Wraps one of thirty static MaterialDynamicColors methods as a java.util.function.Function, so a
 * color lookup can be passed around as a function of a DynamicScheme. The kind fixed at
 * construction picks the method for every apply call. Each call hands the stored colors instance
 * and the input, cast to DynamicScheme, to that method and returns its result unchanged.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Values 0 to 28 each select a specific method. Every other value, including negatives and
     * anything from 29 up, falls to the default branch and calls J.
     */
    public final int kind;
    /**
     * Passed as the first argument to whichever method kind selects, and not checked for null
     * here.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object scheme) {
        switch(this.kind) {
            case 0:
                // For example, kind 0 turns apply(scheme) into MaterialDynamicColors.Z1(colors,
                // scheme), and kind 28 turns it into e1(colors, scheme).
                return MaterialDynamicColors.Z1(this.colors, (DynamicScheme)scheme);
            case 1:
                return MaterialDynamicColors.C(this.colors, (DynamicScheme)scheme);
            case 2:
                return MaterialDynamicColors.A1(this.colors, (DynamicScheme)scheme);
            case 3:
                return MaterialDynamicColors.Q1(this.colors, (DynamicScheme)scheme);
            case 4:
                return MaterialDynamicColors.L1(this.colors, (DynamicScheme)scheme);
            case 5:
                return MaterialDynamicColors.g1(this.colors, (DynamicScheme)scheme);
            case 6:
                return MaterialDynamicColors.i0(this.colors, (DynamicScheme)scheme);
            case 7:
                return MaterialDynamicColors.m(this.colors, (DynamicScheme)scheme);
            case 8:
                return MaterialDynamicColors.K1(this.colors, (DynamicScheme)scheme);
            case 9:
                return MaterialDynamicColors.B0(this.colors, (DynamicScheme)scheme);
            case 10:
                return MaterialDynamicColors.V0(this.colors, (DynamicScheme)scheme);
            case 11:
                return MaterialDynamicColors.D(this.colors, (DynamicScheme)scheme);
            case 12:
                return MaterialDynamicColors.B(this.colors, (DynamicScheme)scheme);
            case 13:
                return MaterialDynamicColors.o0(this.colors, (DynamicScheme)scheme);
            case 14:
                return MaterialDynamicColors.X1(this.colors, (DynamicScheme)scheme);
            case 15:
                return MaterialDynamicColors.m1(this.colors, (DynamicScheme)scheme);
            case 16:
                return MaterialDynamicColors.H0(this.colors, (DynamicScheme)scheme);
            case 17:
                return MaterialDynamicColors.y(this.colors, (DynamicScheme)scheme);
            case 18:
                return MaterialDynamicColors.z1(this.colors, (DynamicScheme)scheme);
            case 19:
                return MaterialDynamicColors.S(this.colors, (DynamicScheme)scheme);
            case 20:
                return MaterialDynamicColors.o(this.colors, (DynamicScheme)scheme);
            case 21:
                return MaterialDynamicColors.Z0(this.colors, (DynamicScheme)scheme);
            case 22:
                return MaterialDynamicColors.E1(this.colors, (DynamicScheme)scheme);
            case 23:
                return MaterialDynamicColors.Q(this.colors, (DynamicScheme)scheme);
            case 24:
                return MaterialDynamicColors.u(this.colors, (DynamicScheme)scheme);
            case 25:
                return MaterialDynamicColors.S1(this.colors, (DynamicScheme)scheme);
            case 26:
                return MaterialDynamicColors.f0(this.colors, (DynamicScheme)scheme);
            case 27:
                return MaterialDynamicColors.x(this.colors, (DynamicScheme)scheme);
            case 28:
                return MaterialDynamicColors.e1(this.colors, (DynamicScheme)scheme);
            // Reached by kind 29 and by any value outside 0 to 28, such as -1 or 100.
            default:
                return MaterialDynamicColors.J(this.colors, (DynamicScheme)scheme);
        }
    }
}

/*
 * Returns, for a DynamicScheme, the result of one of ten static MaterialDynamicColors accessors
 * that take both the stored instance and the scheme. The variant given at construction picks the
 * accessor. Any variant outside 0 to 9 calls the instance's own highestSurface instead.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSchemeFunction implements Function {
    public final int variant;
    /**
     * Passed to every branch; the default branch calls a method on it directly, so it must not be
     * null when the variant is outside 0 to 9.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorSchemeFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.variant = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors = this.colors;
        switch (this.variant) {
            case 0:
                return MaterialDynamicColors.q1(materialDynamicColors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.v1(materialDynamicColors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.h(materialDynamicColors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.J1(materialDynamicColors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.A0(materialDynamicColors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.f1(materialDynamicColors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.s0(materialDynamicColors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.a(materialDynamicColors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.f(materialDynamicColors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.y0(materialDynamicColors, (DynamicScheme) obj);
            // Catches every unlisted variant, for example 10 or −1, and is the only branch that
            // uses an instance method.
            default:
                return materialDynamicColors.highestSurface((DynamicScheme) obj);
        }
    }
}

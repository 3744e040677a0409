/*
 * Supplies a Compose easing curve, and the stored variant chooses between a bounce curve and the
 * identity.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class BounceEasing implements Easing {
    public final int variant;

    public BounceEasing() {
        // The only constructor fixes variant 1, so instances built here always take the default
        // branch and return f unchanged.
        this.variant = 1;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        switch (this.variant) {
            case 0:
                int i = EasingFunctionsKt.a;
                // Variant 0 is a four-segment bounce, each segment 7.5625·(f−c)² plus an offset,
                // ending at exactly 1 for f = 1. For example, f = 0.5 gives 7.5625·0.002066 + 0.75
                // = 0.765625.
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                if (f < 0.72727275f) {
                    float f4 = f - 0.54545456f;
                    return (7.5625f * f4 * f4) + 0.75f;
                } else if (f < 0.90909094f) {
                    float f5 = f - 0.8181818f;
                    return (7.5625f * f5 * f5) + 0.9375f;
                } else {
                    float f6 = f - 0.95454544f;
                    return (7.5625f * f6 * f6) + 0.984375f;
                }
            default:
                CubicBezierEasing cubicBezierEasing = EasingKt.a;
                return f;
        }
    }
}

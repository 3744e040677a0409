/*
 * One-line forwards to window insets constructors and setters, all from Android 11 (API 30) on.
 * Bounds pairs lower and upper insets for an animation. The animation takes a type mask, an
 * interpolator and a duration in milliseconds. setInsets replaces the insets for the given type
 * mask on a builder that the caller then builds.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

// Helper functions for window insets APIs.
public abstract class WindowInsetsHelpers {

    // WindowInsetsAnimation.Bounds constructor
    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lower, Insets upper){ return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    // WindowInsetsAnimation constructor
    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis){ return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    // Clears no bits: appearance 0 with mask 0.
    public static void setSystemBarsAppearance(WindowInsetsController controller){ controller.setSystemBarsAppearance(0, 0);
    }

    public static void noOp(){}

    // WindowInsets.Builder.setInsets
    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets){ builder.setInsets(typeMask, insets);
    }
}

// Stands in for the Calldorado SDK's value animator (not in the tree; callers use its shrunk member
// names): animates between int values and tells each listener in p every new value.
package com.calldorado.ui.wic.animation;

import java.util.ArrayList;

public class ValueAnimator {
    private final android.animation.ValueAnimator animator = new android.animation.ValueAnimator();
    /** The listeners told each value (may be null). */
    public ArrayList<PropertyAnimator.WeightedPropertyChangeListener> p;
    private Object value;

    /** Sets the values to animate between. */
    public final void g(int[] values) {
        animator.setIntValues(values);
        value = values.length > 0 ? values[0] : null;
    }

    /** Sets the duration. */
    public final void e(long duration) {
        animator.setDuration(duration);
    }

    /** Starts. */
    public final void c() {
        animator.addUpdateListener(animation -> {
            Object old = value;
            value = animation.getAnimatedValue();
            if (p != null) {
                for (PropertyAnimator.WeightedPropertyChangeListener listener : p) {
                    listener.onPropertyChange("value", old, value);
                }
            }
        });
        animator.start();
    }
}

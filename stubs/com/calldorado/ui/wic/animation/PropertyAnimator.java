// Stands in for the Calldorado SDK's property animator (not in the tree).
package com.calldorado.ui.wic.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.calldorado.util.AnimatorListaner;

public class PropertyAnimator {
    private final ObjectAnimator animator;

    private PropertyAnimator(ObjectAnimator animator) {
        this.animator = animator;
    }

    public static PropertyAnimator ofFloat(Object target, String property, float... values) {
        return new PropertyAnimator(ObjectAnimator.ofFloat(target, property, values));
    }

    public final void addListener(AnimatorListaner listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }
        });
    }

    public final void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public final void start() {
        animator.start();
    }

    /** Told the new value of an animated property. */
    public interface WeightedPropertyChangeListener {
        void onPropertyChange(String propertyName, Object oldValue, Object newValue);
    }
}

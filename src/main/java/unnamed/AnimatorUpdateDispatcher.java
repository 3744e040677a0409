/*
 * Lets one AnimatorUpdateListener class stand in for three callbacks. On each frame,
 * onAnimationUpdate casts the stored target and argument to the types the chosen case expects and
 * passes them, with the animator, to a static helper. A target or argument of the wrong type
 * therefore fails with ClassCastException at the first frame, not at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.shape.MaterialShapeDrawable;

// ValueAnimator.AnimatorUpdateListener instances: AppBarLayout animations, ExpandCollapseAnimationHelper,
// and a ViewPropertyAnimatorUpdateListener.
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;
    public final Object argument;

    public AnimatorUpdateDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                com.google.android.material.appbar.AppBarLayout.a((com.google.android.material.appbar.AppBarLayout) target, (MaterialShapeDrawable) argument, valueAnimator);
                break;
            case 1:
                com.google.android.material.internal.ExpandCollapseAnimationHelper.a((com.google.android.material.internal.ExpandCollapseAnimationHelper) target, (android.graphics.Rect) argument, valueAnimator);
                break;
            // Every kind other than 0 and 1 ignores both the argument and the animator.
            default:
                ((ViewPropertyAnimatorUpdateListener) target).a();
                break;
        }
    }

}

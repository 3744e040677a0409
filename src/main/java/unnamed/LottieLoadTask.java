/*
 * Loads a Lottie composition from a raw resource for an animation view, as a Callable whose result
 * is the LottieResult. When the view's boolean l is true, the load passes a key computed by
 * LottieCompositionFactory.j from the resource id and context. Otherwise it passes null, and the
 * resource id and context are all the loader gets.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class LottieLoadTask implements Callable
{
    public final LottieAnimationView view;
    public final int rawResId;

    public LottieLoadTask(LottieAnimationView animationView, int rawResId) {
        this.view = animationView;
        this.rawResId = rawResId;
    }

    @Override
    public final Object call() {
        LottieAnimationView animationView = this.view;
        boolean cacheEnabled = animationView.l;
        int rawResId = this.rawResId;
        LottieResult<LottieComposition> result;
        if (cacheEnabled) {
            Context context = animationView.getContext();
            result = LottieCompositionFactory.e(context, rawResId, LottieCompositionFactory.j(rawResId, context));
        } else {
            result = LottieCompositionFactory.e(animationView.getContext(), rawResId, null);
        }
        return result;
    }
}

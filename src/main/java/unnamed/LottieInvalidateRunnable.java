/*
 * Runnable bound to a LottieDrawable: mode 0 asks the drawable's callback to invalidate it, and
 * any other mode updates the composition layer under the drawable's semaphore and, when enabled,
 * posts a mode-0 instance to the main thread so the redraw request happens there.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

public final class LottieInvalidateRunnable implements Runnable {
    public final int mode;
    public final LottieDrawable drawable;

    public LottieInvalidateRunnable(LottieDrawable lottieDrawable, int i) {
        this.mode = i;
        this.drawable = lottieDrawable;
    }

    @Override
    public final void run() {
        LottieDrawable lottieDrawable = this.drawable;
        switch (mode) {
            case 0:
                boolean ignored = LottieDrawable.V;
                Drawable.Callback callback = lottieDrawable.getCallback();
                // With no callback attached, nothing is invalidated.
                if (callback != null) {
                    callback.invalidateDrawable(lottieDrawable);
                    return;
                }
                return;
            default:
                Semaphore semaphore = lottieDrawable.Q;
                CompositionLayer compositionLayer = lottieDrawable.u;
                // A null composition layer skips both the update and the post.
                if (compositionLayer != null) {
                    try {
                        semaphore.acquire();
                        compositionLayer.s(lottieDrawable.c.c());
                        if (LottieDrawable.V && lottieDrawable.O) {
                            // The main-looper Handler and its mode-0 runnable are created once and
                            // kept in R and S, so later runs reuse them.
                            if (lottieDrawable.R == null) {
                                lottieDrawable.R = new Handler(Looper.getMainLooper());
                                lottieDrawable.S = new LottieInvalidateRunnable(lottieDrawable, 0);
                            }
                            lottieDrawable.R.post(lottieDrawable.S);
                        }
                    } catch (InterruptedException unused) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
        }
    }
}

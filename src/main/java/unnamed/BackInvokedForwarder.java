/*
 * Forwards a back gesture to target according to kind: kind 0 calls handleBackInvoked on a
 * MaterialBackHandler, and any other kind runs the target as a Runnable. A target that does not
 * match its kind fails with ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedForwarder implements OnBackInvokedCallback
{
    public final int kind;
    public final Object target;

    public BackInvokedForwarder(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked()
    {
        switch (kind)
        {
            default:
                ((Runnable) target).run();
                break;
            case 0:
                ((MaterialBackHandler) target).handleBackInvoked();
                break;
        }
    }
}

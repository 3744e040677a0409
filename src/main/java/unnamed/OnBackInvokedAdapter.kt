/*
 * Runs the stored callback whenever the system delivers a back invocation; kind does not change
 * the outcome, since every branch invokes the same callback.
 */
package unnamed

import android.window.OnBackInvokedCallback

/**
 * OnBackInvokedCallback with a lambda as its implementation.
 */
public class OnBackInvokedAdapter(val callback: Function0<Unit>, val kind: Int) : OnBackInvokedCallback {

    public override fun onBackInvoked() {
        when (kind) {
            0 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}

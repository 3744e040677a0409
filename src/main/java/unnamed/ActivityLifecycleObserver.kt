/*
 * Lifecycle observer for one activity whose behaviour is chosen by kind: kind 0 reacts only to
 * ON_STOP, and any other kind forwards every event to ComponentActivity.i.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityLifecycleObserver(val activity: ComponentActivity, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (kind) {
            0 -> {
                // peekDecorView does not create the decor view, so nothing is cancelled if it was
                // never built or the window is null.
                if (event == Lifecycle.Event.ON_STOP) {
                    // Cancel input events still pending on the decor view once the activity stops
                    activity.window?.peekDecorView()?.cancelPendingInputEvents()
                }
            }
            else -> ComponentActivity.i(activity, source, event)
        }

    }
}

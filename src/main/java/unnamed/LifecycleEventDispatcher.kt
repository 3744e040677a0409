/*
 * Lifecycle observer whose kind selects the reaction: kind 0 sets the saved-state registry's field
 * f to true at ON_START and false at ON_STOP, kind 1 passes every event to a callback, and any
 * other kind calls c() on a compose view at ON_DESTROY.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class LifecycleEventDispatcher(val target: Any, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_START) {
                    (target as SavedStateRegistry).f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    (target as SavedStateRegistry).f = false
                }
            }
            1 -> (target as Function1<Lifecycle.Event, Unit>).invoke(event)
            else -> { if (event == Lifecycle.Event.ON_DESTROY) {
                (target as AbstractComposeView).c()
            }
            }
        }
    }
}

/*
 * Keeps a MenuProvider registered with a MenuHostHelper according to lifecycle events. Each event
 * is compared with two events that Lifecycle.Event.Companion derives from minState. On upEvent the
 * provider is added to the host's list b and the host's Runnable a runs. On the second derived
 * event the provider is removed and a runs again. ON_DESTROY instead hands the provider to
 * menuHost.c.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuLifecycleObserver implements LifecycleEventObserver {
    public final MenuHostHelper menuHost;
    public final Lifecycle.State minState;
    public final MenuProvider menuProvider;

    public MenuLifecycleObserver(MenuHostHelper menuHost, Lifecycle.State minState, MenuProvider menuProvider) {
        this.menuHost = menuHost;
        this.minState = minState;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void c(LifecycleOwner lifecycleOwner,
            Lifecycle.Event event) {
        MenuHostHelper menuHost = this.menuHost;
        Lifecycle.State minState = this.minState;
        Lifecycle.Event upEvent = Lifecycle.Event.Companion.c(minState);
        Runnable invalidateCallback = menuHost.a;
        CopyOnWriteArrayList providers = menuHost.b;
        MenuProvider menuProvider = this.menuProvider;
        // upEvent is tested before ON_DESTROY, so the add branch wins if the two are ever equal.
        if (event == upEvent) {
            // CopyOnWriteArrayList.add does not check for duplicates, so each repeated upEvent
            // adds another entry.
            providers.add(menuProvider);
            invalidateCallback.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            menuHost.c(menuProvider);
        } else if (event == Lifecycle.Event.Companion.a(minState)) {
            // remove drops only the first matching entry.
            providers.remove(menuProvider);
            invalidateCallback.run();
        }
    }
}

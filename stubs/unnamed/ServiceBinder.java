// Stands in for the Calldorado SDK's binder of ForegroundService (not in the tree): it holds the
// service weakly.
package unnamed;

import android.os.Binder;

import java.lang.ref.WeakReference;

public class ServiceBinder extends Binder {
    public WeakReference<?> serviceReference;
}

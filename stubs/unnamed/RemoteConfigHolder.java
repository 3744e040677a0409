package unnamed;

import android.content.Context;

// Stands in for the Calldorado SDK's remote-config holder (not in the tree): one instance per
// process; no remote config is reachable.
public class RemoteConfigHolder {

    private static RemoteConfigHolder instance;

    public final Context context;

    private RemoteConfigHolder(Context context) {
        this.context = context;
    }

    public static synchronized RemoteConfigHolder getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteConfigHolder(context.getApplicationContext());
        }
        return instance;
    }
}

// Stands in for the Calldorado SDK's network helper (not in the tree). The after-call screen hands
// itself over as its listener and lets go of it with releaseListener() when destroyed; no caller shows what the
// helper tells its listener, so it only holds it.
package com.calldorado.util;

import android.content.Context;

public class CdoNetworkManager {
    private static CdoNetworkManager instance;
    private Object listener;

    /** The helper, now holding this listener. */
    public static synchronized CdoNetworkManager withListener(Context context, Object listener) {
        if (instance == null) instance = new CdoNetworkManager();
        instance.listener = listener;
        return instance;
    }

    /** Lets go of the listener. */
    public void releaseListener() {
        listener = null;
    }
}

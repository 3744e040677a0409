// Stands in for the Calldorado SDK's base of its search receivers (not in the tree): whether a
// caller search is running, and the intent a receiver of the chain handles.
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import unnamed.DebugLog;

public abstract class AbstractReceiver {
    public static boolean isSearchProcessing;
    public static boolean isSearching;

    /** The intent being handled, and the context (the callers' shrunk names). */
    public Intent a;
    public final Context b;

    public AbstractReceiver(Context context) {
        this.b = context;
    }

    /** Handles one broadcast of the chain (the callers' shrunk name). */
    public abstract void b(Intent intent);

    /** Starts the sync with the server that waited for the device id; no server is reachable, so it is logged. */
    public static void a(Context context) {
        DebugLog.debug("AbstractReceiver", "sync resumed");
    }
}

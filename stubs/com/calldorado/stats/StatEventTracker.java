// Stands in for the Calldorado SDK's event tracker (not in the tree); no stats server is reachable,
// so an event is logged.
package com.calldorado.stats;

import android.content.Context;

import unnamed.DebugLog;

public class StatEventTracker {
    public static void track(Context context, String event) {
        DebugLog.debug("StatEventTracker", event);
    }
}

// Stands in for the Calldorado SDK's stats helpers (shrunk name; not in the tree); no stats server is
// reachable.
package com.calldorado.stats;

import android.content.Context;

import unnamed.DebugLog;

public class fpf {

    /** Run as the after-call screen closes; no caller shows its work, so it is logged (the callers' shrunk name). */
    public static void p(Context context) {
        DebugLog.debug("fpf", "p");
    }
}

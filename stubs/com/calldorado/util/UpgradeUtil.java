// Stands in for the Calldorado SDK's upgrade check and pings (not in the tree); no server is
// reachable, so they are logged.
package com.calldorado.util;

import android.content.Context;

import unnamed.DebugLog;

public class UpgradeUtil {

    public static void sendPing(Context context, String ping) {
        DebugLog.debug("UpgradeUtil", "sendPing " + ping);
    }

    public static void checkForUpgrade(Context context, String from) {
        DebugLog.debug("UpgradeUtil", "checkForUpgrade from " + from);
    }

    /** Starts the sync with the server that waited for the device id (the callers' shrunk name). */
    public static void f(Context context) {
        DebugLog.debug("UpgradeUtil", "sync resumed");
    }
}

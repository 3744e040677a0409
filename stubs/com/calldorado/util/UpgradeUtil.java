// Stands in for the Calldorado SDK's upgrade check and pings (not in the tree); no server is
// reachable, so they are logged. The after-call screen's topics refresh sends the SDK's news request
// when the news are due (unnamed/NewsPrefetchBlock).
package com.calldorado.util;

import android.content.Context;

import unnamed.DebugLog;
import unnamed.NewsPrefetchBlock;

public class UpgradeUtil {

    public static void sendPing(Context context, String ping) {
        DebugLog.debug("UpgradeUtil", "sendPing " + ping);
    }

    public static void checkForUpgrade(Context context, String from) {
        DebugLog.debug("UpgradeUtil", "checkForUpgrade from " + from);
        if ("TopicsRefresh".equals(from)) NewsPrefetchBlock.fetchIfDue(context);
    }

    /** Starts the sync with the server that waited for the device id (the callers' shrunk name). */
    public static void f(Context context) {
        DebugLog.debug("UpgradeUtil", "sync resumed");
    }
}

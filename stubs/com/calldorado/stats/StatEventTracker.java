// Stands in for the Calldorado SDK's event tracker (not in the tree): an event is stored as a stat
// (StatsReceiver).
package com.calldorado.stats;

import android.content.Context;

public class StatEventTracker {
    public static void track(Context context, String event) {
        StatsReceiver.broadcastStats(context, event, null);
    }
}

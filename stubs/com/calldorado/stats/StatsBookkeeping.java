// Stands in for the Calldorado SDK's stats bookkeeping (not in the tree): what is stored
// once the stats server took a batch.
package com.calldorado.stats;

import android.content.Context;
import android.preference.PreferenceManager;

import unnamed.DebugLog;
import unnamed.StatsDbHelper;

public class StatsBookkeeping {

    /** Run as the after-call screen closes; no caller shows its work, so it is logged. */
    public static void afterCallClosed(Context context) {
        DebugLog.debug("StatsBookkeeping", "afterCallClosed");
    }

    /** Stores when stats were last sent (the debug Stats tab shows it). */
    public static void recordDispatch(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("last_stats_dispatch", System.currentTimeMillis()).apply();
    }

    /** A batch the server took is removed from the stored events. */
    public static void removeSentBatch(Context context, StatsBatch batch) {
        if (batch.b == StatsBatch.h78_2.STATUS_SUCCESS) {
            StatsDbHelper.getInstance(context).deleteEvents(batch);
        }
    }
}

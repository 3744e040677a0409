// Stand-in for the Calldorado SDK's stats intake: an event is stored in the local stats database,
// from which a send takes it.
package com.calldorado.stats;

import android.content.Context;

import unnamed.StatModel;
import unnamed.StatsDbHelper;

public class StatsReceiver {

    public static void broadcastStats(Context context, String event, String adUnit) {
        StatsDbHelper.getInstance(context).insertEvent(new StatModel(System.currentTimeMillis(), event, adUnit, null));
    }
}

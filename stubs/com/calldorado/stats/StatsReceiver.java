// Stands in for the Calldorado SDK's stats dispatch (not in the tree): each stat is stored in the stats
// database (unnamed/StatsDbHelper), from which the send worker posts it.
package com.calldorado.stats;

import android.content.Context;
import android.os.Bundle;

import com.calldorado.ad.data_models.AdProfileModel;

import unnamed.DebugLog;
import unnamed.StatModel;
import unnamed.StatsDbHelper;

public class StatsReceiver {

    /** The SDK version stored with each stat (this stand-in's own); a send carries the stats of one version. */
    public static final String SDK_VERSION = "1.0";

    /** Stores the stat, with its extra (an ad unit, a topic, a provider) in the ad-unit column. */
    public static void broadcastStats(Context context, String stat, String extra) {
        DebugLog.debug("StatsReceiver", stat + (extra == null ? "" : " " + extra));
        StatsDbHelper.getInstance(context).insertEvent(new StatModel(System.currentTimeMillis(), stat, extra, SDK_VERSION));
    }

    public static void broadcastStatsEvent(Context context, String stat) {
        broadcastStats(context, stat, null);
    }

    public static void sendEvent(Context context, String event) {
        broadcastStats(context, event, null);
    }

    public static void sendErrorEvent(Context context, String event, String extra) {
        broadcastStats(context, event, extra);
    }

    public static void trackCallEnded(Context context) {
        broadcastStats(context, "call_ended", null);
    }

    public static void trackNoShow(Context context) {
        broadcastStats(context, "noshow_tracked", null);
    }

    /** A stat with its parameters. */
    public static void trackEvent(Context context, String stat, Bundle params) {
        broadcastStats(context, stat, params == null ? null : params.toString());
    }

    /** An ad stat of a profile, with the zone it counts under. */
    public static void adStat(Context context, AdProfileModel profile, String stat, String zone) {
        broadcastStats(context, stat, profile.network + " " + zone);
    }
}

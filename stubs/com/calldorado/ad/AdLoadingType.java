// Stand-in for the Calldorado SDK's per-network ad load statistics, kept in the WATERFALL_STATS_PREF
// preferences by the ad loaders (no ad network is reachable here, so they stay empty).
package com.calldorado.ad;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class AdLoadingType {
    public enum Network {
        DFP, FACEBOOK
    }

    /** The counter of a network's requests, or of its fills or fill errors. */
    public static String getStatsKey(Network network, boolean requests, boolean errors) {
        return network.name().toLowerCase(Locale.US) + (requests ? "_requests" : errors ? "_errors" : "_fills");
    }

    /** The interstitial zone of that kind, e.g. "incoming_call_interstitial". */
    public static String getZoneName(AdZoneType.Direction direction) {
        return direction.name().toLowerCase(Locale.US) + "_call_interstitial";
    }

    /** Seconds, averaged over the fills. */
    public static double getAverageLoadTime(Context context, Network network) {
        return average(context, network, false);
    }

    /** Seconds, averaged over the fill errors. */
    public static double getAverageFillErrorTime(Context context, Network network) {
        return average(context, network, true);
    }

    public static double getMinLoadTime(Context context, Network network) {
        return stats(context).getLong(getStatsKey(network, false, false) + "_min_ms", 0) / 1000.0;
    }

    public static double getMaxLoadTime(Context context, Network network) {
        return stats(context).getLong(getStatsKey(network, false, false) + "_max_ms", 0) / 1000.0;
    }

    private static double average(Context context, Network network, boolean errors) {
        String key = getStatsKey(network, false, errors);
        int count = stats(context).getInt(key, 0);
        return count == 0 ? 0 : stats(context).getLong(key + "_total_ms", 0) / 1000.0 / count;
    }

    private static SharedPreferences stats(Context context) {
        return context.getSharedPreferences("WATERFALL_STATS_PREF", Context.MODE_PRIVATE);
    }
}

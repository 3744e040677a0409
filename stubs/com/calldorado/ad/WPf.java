// Stands in for the Calldorado SDK's waterfall statistics (not in the tree; callers use its shrunk
// names): per ad network, its requests and how long its loads and failures took, kept in
// WATERFALL_STATS_PREF, and the ad clicks.
package com.calldorado.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.CalldoradoApplication;

public class WPf {

    /** The ad networks counted. */
    public enum fpf {
        FACEBOOK
    }

    /** The key of one network's counter. */
    public static String g(fpf network, boolean request, boolean fill) {
        return network.name() + (request ? "_request" : "") + (fill ? "_fill" : "");
    }

    /** A load of the network took this long. */
    public static void i(Context context, fpf network, long millis) {
        prefs(context).edit().putLong(network.name() + "_load_time", millis).apply();
    }

    /** A failed load of the network took this long. */
    public static void d(Context context, fpf network, long millis) {
        prefs(context).edit().putLong(network.name() + "_fail_time", millis).apply();
    }

    /** An ad was clicked. */
    public static void j(CalldoradoApplication app) {
        SharedPreferences prefs = prefs(app.context);
        prefs.edit().putInt("clicks", prefs.getInt("clicks", 0) + 1).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("WATERFALL_STATS_PREF", 0);
    }
}

// Stands in for the Calldorado SDK's blocked-numbers store (not in the tree): entries "prefix number"
// in a preferences file.
package com.calldorado.blocking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

public class BlockDbHandler {
    private final SharedPreferences preferences;

    private BlockDbHandler(Context context) {
        preferences = context.getSharedPreferences("cdo_blocked_numbers", Context.MODE_PRIVATE);
    }

    public static BlockDbHandler d(Context context) {
        return new BlockDbHandler(context.getApplicationContext());
    }

    /** Whether the number with this country prefix is blocked. */
    public final boolean f(String prefix, String number) {
        return preferences.getStringSet("blocked", Collections.emptySet()).contains(prefix + " " + number);
    }
}

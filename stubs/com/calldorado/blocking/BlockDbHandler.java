// Stands in for the Calldorado SDK's blocked-numbers store (not in the tree): entries "prefix number"
// in a preferences file.
package com.calldorado.blocking;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.blocking.data_models.BlockObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

    /** The blocked numbers, as "prefix number", in order. */
    public final List<String> c() {
        List<String> blocked = new ArrayList<>(preferences.getStringSet("blocked", Collections.emptySet()));
        Collections.sort(blocked);
        return blocked;
    }

    /** Blocks the entry's number. */
    public final void a(BlockObject blockObject) {
        Set<String> blocked = new HashSet<>(preferences.getStringSet("blocked", Collections.emptySet()));
        blocked.add(blockObject.prefix + " " + blockObject.number);
        preferences.edit().putStringSet("blocked", blocked).apply();
    }

    /** Unblocks the entry's number. */
    public final void e(BlockObject blockObject) {
        Set<String> blocked = new HashSet<>(preferences.getStringSet("blocked", Collections.emptySet()));
        blocked.remove(blockObject.prefix + " " + blockObject.number);
        preferences.edit().putStringSet("blocked", blocked).apply();
    }
}

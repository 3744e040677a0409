// Stands in for the Calldorado SDK's device helpers (not in the tree).
package com.calldorado.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DeviceUtil {
    /** A device list the card list reads (the callers' shrunk name); nothing in the tree fills it. */
    public static final List<String> a = new ArrayList<>();

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

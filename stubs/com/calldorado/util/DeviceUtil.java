// Stand-in for the Calldorado SDK's device helpers.
package com.calldorado.util;

import android.content.Context;

public class DeviceUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

// Stand-in (generated from its callers) for ExoPlayer's Util.SDK_INT holder as repackaged in the app's unserved AppLovin build.
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.impl;

import android.os.Build;

public class AndroidUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}

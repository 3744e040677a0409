// Stand-in for the Calldorado SDK's upgrade check. No Calldorado server is reachable, so nothing is
// reported: a changed app version is recorded in the client settings.
package com.calldorado.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ClientConfig;

public class UpgradeUtil {

    public static void checkForUpgrade(Context context, String from) {
        ClientConfig config = CalldoradoApplication.getInstance(context).configs.getClientConfig();
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            if (config.versionCode != versionCode) {
                config.versionCode = versionCode;
                config.save("versionCode", versionCode, true, false);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

// Stands in for the Calldorado SDK's permission flow (not in the tree): it tells which of the
// caller-ID permissions are still missing.
package com.calldorado.permissions;

import android.Manifest;
import android.content.Context;

import unnamed.DebugLog;
import unnamed.PermissionUtil;

public class CalldoradoPermissionHandler {

    public static void handlePermissions(Context context, String from) {
        for (String permission : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS}) {
            if (!PermissionUtil.hasPermission(context, permission)) {
                DebugLog.debug("CalldoradoPermissionHandler", from + ": missing " + permission);
            }
        }
    }
}

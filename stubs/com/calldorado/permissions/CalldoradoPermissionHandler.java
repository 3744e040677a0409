// Stands in for the Calldorado SDK's permission flow (not in the tree): it tells which of the
// caller-ID permissions are still missing and starts the permission screen to ask for them (and for
// the overlay permission, unless it was turned down before).
package com.calldorado.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugLog;
import unnamed.PermissionUtil;

public class CalldoradoPermissionHandler {

    public static void handlePermissions(Context context, String from) {
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS}) {
            if (!PermissionUtil.hasPermission(context, permission)) {
                DebugLog.debug("CalldoradoPermissionHandler", from + ": missing " + permission);
                missing.add(permission);
            }
        }
        boolean overlayMissing = !PermissionUtil.canDrawOverlays(context)
                && !CalldoradoApplication.getInstance(context).configs.getPermissionConfig().wicPermissionDeniedBefore;
        if (!missing.isEmpty() || overlayMissing) {
            context.startActivity(new Intent(context, PermissionCheckActivity.class)
                    .putExtra("permissions", missing.toArray(new String[0]))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}

/*
 * Handles the back key on the permission dialog as a single denial. It flags the activity, copies
 * the non-empty requested permissions with their results, stores the denial in the permission and
 * overlay configs and sends stats events. It then either lets the activity's flow continue or
 * finishes the activity. onKey returns true for every key, so the dialog never handles a key
 * itself.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.permissions.PermissionCheckActivity;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.CampaignUtil;

import java.util.ArrayList;

/**
 * Handles key presses on the permission dialog; the back key counts as a denial.
 */
public final class PermissionKeyListener implements DialogInterface.OnKeyListener {
    public final PermissionCheckActivity activity;

    public PermissionKeyListener(PermissionCheckActivity permissionCheckActivity) {
        this.activity = permissionCheckActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        PermissionCheckActivity activity = this.activity;
        switch (i) {
            case KeyEvent.KEYCODE_BACK:
                // The listener receives both the down and the up event of one back press. The
                // permissionDenied flag lets only the first event do the work.
                if (!activity.permissionDenied) {
                    activity.permissionDenied = true;
                    activity.denialCounted = true;
                    ArrayList arrayList = new ArrayList();
                    int i2 = 0;
                    while (true) {
                        String[] strArr = activity.requestedPermissions;
                        if (i2 >= strArr.length) {
                            break;
                        }
                        String str = strArr[i2];
                        // Keeps only indices of non-empty permission names; strArr2 and iArr hold
                        // the matching names and grantResults entries in the same order.
                        if (!(str == null || str.isEmpty())) {
                            arrayList.add(Integer.valueOf(i2));
                        }
                        i2++;
                    }
                    // Both arrays are sized to the number of kept entries. With no non-empty
                    // names, both are empty and the copy loop is skipped.
                    String[] strArr2 = new String[arrayList.size()];
                    int[] iArr = new int[arrayList.size()];
                    if (arrayList.size() > 0) {
                        for (int i3 = 0; i3 < arrayList.size(); i3++) {
                            // Example: requested ["a", "", null, "b"] keeps indices 0 and 3, which
                            // gives names ["a", "b"] and results grantResults[0] and
                            // grantResults[3]. grantResults must therefore reach every kept index.
                            strArr2[i3] = activity.requestedPermissions[((Integer) arrayList.get(i3)).intValue()];
                            iArr[i3] = activity.grantResults[((Integer) arrayList.get(i3)).intValue()];
                        }
                    }
                    com.calldorado.configs.PermissionConfig permissionConfig = CalldoradoApplication.getInstance(activity).configs.getPermissionConfig();
                    // Sets the flag in memory and passes it to save under the key
                    // cfgWicPermissionDeniedBefore.
                    permissionConfig.wicPermissionDeniedBefore = true;
                    permissionConfig.save("cfgWicPermissionDeniedBefore", Boolean.TRUE, true, false);
                    CalldoradoApplication.getInstance(activity).configs.getPermissionConfig().f(false);
                    // With continueAfterDialog set, only the dialog closes and the flow goes on; otherwise the
                    // activity finishes.
                    if (activity.continueAfterDialog) {
                        activity.dialog.dismiss();
                        activity.showAutoStartGuideOrFinish();
                    } else {
                        DebugLog.debug("PermissionCheckActivity", "sending callback4");
                        activity.finish();
                    }
                    // The plain deny event is sent on every handled back press, whichever branch
                    // ran above.
                    StatsReceiver.broadcastStats(activity, "overlay_permission_deny", null);
                    // The campaign event is sent only when CampaignUtil.isRunning returns false.
                    if (!CampaignUtil.isRunning(activity)) {
                        StatsReceiver.broadcastStats(activity, "overlay_permission_deny_campaign", null);
                    }
                    com.calldorado.configs.OverlayConfig overlayConfig = CalldoradoApplication.getInstance(activity).configs.getOverlayConfig();
                    // Clears the first-time flag for the overlay dialog in memory and under the
                    // key isFirstTimeOverlayDialog.
                    overlayConfig.firstTimeOverlayDialog = false;
                    overlayConfig.save("isFirstTimeOverlayDialog", Boolean.FALSE, true, false);
                    return true;
                }
                // Back events after the first are still consumed, but have no effect.
                return true;
            default:
                // Any other key is consumed as well, so the dialog does not react to it.
                activity.getClass();
                return true;
        }
    }
}

/*
 * Handles the two buttons of a dialog about auto-start. a() closes the dialog and ends the
 * PermissionCheckActivity screen. b() picks a vendor settings activity from the lower-cased device
 * brand and the parsed release, asks AutoStartGuide to open it when the vendor package is
 * installed, and then closes the dialog. For two brands, several component names are tried in
 * turn, each only after the previous launch throws. Launch exceptions are caught, so they never
 * prevent the dismiss at the end of b().
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;

import com.calldorado.permissions.PermissionCheckActivity;
import com.calldorado.util.CustomizationUtil;

/** MaterialDialogListener: no = cancel, yes = open the manufacturer's auto-start settings screen. */
class PermissionDialogListener implements CustomizationUtil.MaterialDialogListener
{
    public final AutoStartGuide helper;
    /**
     * Must be a PermissionCheckActivity, because a() casts it without a check.
     */
    public final Activity activity;

    public PermissionDialogListener(AutoStartGuide autoStartGuide, Activity activity)
    {
        helper = autoStartGuide;
        this.activity = activity;
    }

    @Override
    public final void a(Dialog dialog)
    {
        DebugLog.debug("UZY", "callback no on delete info dialog  = cancel");
        // The dialog is dismissed before the activity is told to end its screen.
        dialog.dismiss();
        ((PermissionCheckActivity) activity).endScreen();
    }

    @Override
    public final void b(Dialog dialog)
    {
        StringBuilder builder = new StringBuilder("getAutoStartPermission: ");
        String release = Build.VERSION.RELEASE;
        DebugLog.debug("UZY", builder.append(release).toString());
        // Lower-cased so that brand strings in any letter case match the lower-case case labels
        // below.
        String brand = Build.BRAND.toLowerCase();
        // Version number from at most the first two characters of the release string
        double version;
        // Only the first two characters are parsed, so minor versions are ignored: "7.1.1" gives
        // "7." and 7.0, "13" gives 13.0, and "9" takes the else branch and gives 9.0.
        if (release.length() > 1) {
            version = Double.parseDouble(release.substring(0, 2));
        } else {
            version = Double.parseDouble(release);
        }
        switch (brand) {
            case "huawei":
                // Only a parsed release below 7.0 tries this screen; newer releases launch nothing
                // and go straight to the dismiss.
                if (version < 7.0 && AutoStartGuide.isPackageInstalled(activity, "com.huawei.systemmanager")) {
                    try {
                        AutoStartGuide.launchComponent(activity, "com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.process.ProtectActivity");
                    } catch (Exception e) {
                        DebugLog.debug("UZY", "autoStartHuawei: " + e);
                    }
                }
                break;
            case "xiaomi":
                if (AutoStartGuide.isPackageInstalled(activity, "com.miui.securitycenter")) {
                    try {
                        AutoStartGuide.launchComponent(activity, "com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity");
                    } catch (Exception e) {
                        DebugLog.debug("UZY", "autoStartXiaomi: " + e);
                    }
                }
                break;
            case "letv":
                if (AutoStartGuide.isPackageInstalled(activity, "com.letv.android.letvsafe")) {
                    try {
                        AutoStartGuide.launchComponent(activity, "com.letv.android.letvsafe",
                                "com.letv.android.letvsafe.AutobootManageActivity");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "oppo":
                // Either package being installed starts the chain, but the chain always begins
                // with the first package's component; the second package is reached only when that
                // first launch throws.
                if (AutoStartGuide.isPackageInstalled(activity, "com.coloros.safecenter")
                        || AutoStartGuide.isPackageInstalled(activity, "com.oppo.safe")) {
                    try {
                        AutoStartGuide.launchComponent(activity, "com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                    } catch (Exception e) {
                        // The nested catches form a fallback chain: each next component is tried
                        // only if the launch before it threw, and the last failure is only
                        // printed.
                        e.printStackTrace();
                        try {
                            AutoStartGuide.launchComponent(activity, "com.oppo.safe",
                                    "com.oppo.safe.permission.startup.StartupAppListActivity");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            try {
                                AutoStartGuide.launchComponent(activity, "com.coloros.safecenter",
                                        "com.coloros.safecenter.startupapp.StartupAppListActivity");
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                break;
            case "vivo":
                if (AutoStartGuide.isPackageInstalled(activity, "com.iqoo.secure")
                        || AutoStartGuide.isPackageInstalled(activity, "com.vivo.permissionmanager")) {
                    // Same fallback chain as the previous case: the second and third components
                    // are tried only after the launch before them throws.
                    try {
                        AutoStartGuide.launchComponent(activity, "com.iqoo.secure",
                                "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            AutoStartGuide.launchComponent(activity, "com.vivo.permissionmanager",
                                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            try {
                                AutoStartGuide.launchComponent(activity, "com.iqoo.secure",
                                        "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                break;
            case "honor":
                // Same check as the first case: only a parsed release below 7.0 with the package
                // installed tries the screen.
                if (version < 7.0 && AutoStartGuide.isPackageInstalled(activity, "com.huawei.systemmanager")) {
                    try {
                        AutoStartGuide.launchComponent(activity, "com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.process.ProtectActivity");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Other brands launch nothing, and the dialog is still dismissed below.
            default:
                break;
        }
        // Reached for every brand, because all launch exceptions are caught above, so the dialog
        // closes whether or not a settings screen opened.
        dialog.dismiss();
    }
}

// Stands in for the Calldorado SDK's permission request screen (not in the tree), started by
// CalldoradoPermissionHandler with the missing permissions: it asks for them, then for the overlay
// permission in a dialog (back turns it down: unnamed/PermissionKeyListener) whose answer opens the
// overlay settings with the overlay guide over them, then shows the auto-start guide where the phone's
// maker has one (unnamed/AutoStartGuide; back closes it: unnamed/BackKeyListener).
package com.calldorado.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.OverlayGuideActivity;

import unnamed.AutoStartGuide;
import unnamed.PermissionKeyListener;
import unnamed.PermissionUtil;
import unnamed.StringProvider;

public class PermissionCheckActivity extends Activity {
    public static int L;
    /** A permission dialog is showing. */
    public boolean dialogShowing;
    /** The permissions asked for, and what the user answered to each. */
    public String[] requestedPermissions = new String[0];
    public int[] grantResults = new int[0];
    /** The user turned a permission down; the refusal has been counted. */
    public boolean permissionDenied;
    public boolean denialCounted;
    /** The screen goes on after its dialog closes instead of ending. */
    public boolean continueAfterDialog;
    /** The dialog on screen. */
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        String[] missing = getIntent().getStringArrayExtra("permissions");
        if (missing != null) {
            requestedPermissions = missing;
            grantResults = new int[missing.length];
        }
        CalldoradoApplication.getInstance(this).configs.getPermissionConfig().f(true);
        if (requestedPermissions.length > 0) {
            requestPermissions(requestedPermissions, 1);
        } else {
            askOverlay();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.grantResults = grantResults;
        askOverlay();
    }

    /** Asks for the overlay permission unless it is granted or was turned down before. */
    private void askOverlay() {
        if (PermissionUtil.canDrawOverlays(this) || CalldoradoApplication.getInstance(this).configs.getPermissionConfig().wicPermissionDeniedBefore) {
            showAutoStartGuideOrFinish();
            return;
        }
        continueAfterDialog = true;
        dialog = new AlertDialog.Builder(this)
                .setMessage(StringProvider.getInstance(this).overlayGuideText)
                .setPositiveButton("Settings", (dialog, which) -> {
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                    startActivity(new Intent(this, OverlayGuideActivity.class));
                    showAutoStartGuideOrFinish();
                })
                .setCancelable(false)
                .create();
        dialog.setOnKeyListener(new PermissionKeyListener(this));
        dialogShowing = true;
        dialog.show();
    }

    /** The dialog closed: the screen ends. */
    public void endScreen() {
        CalldoradoApplication.getInstance(this).configs.getPermissionConfig().f(false);
        finish();
    }

    /** Goes on after the dialog: the auto-start guide where the phone's maker has one, else the screen ends. */
    public void showAutoStartGuideOrFinish() {
        dialogShowing = false;
        if (AutoStartGuide.hasGuide()) {
            dialog = AutoStartGuide.show(this);
            dialogShowing = true;
        } else {
            endScreen();
        }
    }
}

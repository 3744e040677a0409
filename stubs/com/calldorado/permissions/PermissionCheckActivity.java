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
    public boolean F;
    /** The permissions asked for, and what the user answered to each. */
    public String[] s = new String[0];
    public int[] t = new int[0];
    /** The user turned a permission down; the refusal has been counted. */
    public boolean I;
    public boolean z;
    /** The screen goes on after its dialog closes instead of ending. */
    public boolean E;
    /** The dialog on screen. */
    public Dialog q;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        String[] missing = getIntent().getStringArrayExtra("permissions");
        if (missing != null) {
            s = missing;
            t = new int[missing.length];
        }
        CalldoradoApplication.getInstance(this).configs.getPermissionConfig().f(true);
        if (s.length > 0) {
            requestPermissions(s, 1);
        } else {
            askOverlay();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        t = grantResults;
        askOverlay();
    }

    /** Asks for the overlay permission unless it is granted or was turned down before. */
    private void askOverlay() {
        if (PermissionUtil.canDrawOverlays(this) || CalldoradoApplication.getInstance(this).configs.getPermissionConfig().wicPermissionDeniedBefore) {
            p();
            return;
        }
        E = true;
        q = new AlertDialog.Builder(this)
                .setMessage(StringProvider.getInstance(this).overlayGuideText)
                .setPositiveButton("Settings", (dialog, which) -> {
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                    startActivity(new Intent(this, OverlayGuideActivity.class));
                    p();
                })
                .setCancelable(false)
                .create();
        q.setOnKeyListener(new PermissionKeyListener(this));
        F = true;
        q.show();
    }

    /** The dialog closed: the screen ends. */
    public void v() {
        CalldoradoApplication.getInstance(this).configs.getPermissionConfig().f(false);
        finish();
    }

    /** Goes on after the dialog: the auto-start guide where the phone's maker has one, else the screen ends. */
    public void p() {
        F = false;
        if (AutoStartGuide.hasGuide()) {
            q = AutoStartGuide.show(this);
            F = true;
        } else {
            v();
        }
    }
}

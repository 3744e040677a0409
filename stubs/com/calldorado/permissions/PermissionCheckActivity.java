// Stands in for the Calldorado SDK's permission request screen (not in the tree).
package com.calldorado.permissions;

import android.app.Activity;
import android.app.Dialog;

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

    /** The dialog closed: the screen ends. */
    public void v() {
        finish();
    }

    /** Goes on after the dialog: the stand-in asks for nothing more, so the screen ends. */
    public void p() {
        finish();
    }
}

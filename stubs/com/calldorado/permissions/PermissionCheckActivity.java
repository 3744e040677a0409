// Stands in for the Calldorado SDK's permission request screen (not in the tree).
package com.calldorado.permissions;

import android.app.Activity;

public class PermissionCheckActivity extends Activity {
    public static int L;
    /** A permission dialog is showing. */
    public boolean F;

    /** The dialog closed: the screen ends. */
    public void v() {
        finish();
    }
}

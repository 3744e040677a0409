// Stands in for the Calldorado SDK's call-blocking screen (not in the tree); its dialogs end with o().
package com.calldorado.blocking;

import android.app.Activity;

public class BlockActivity extends Activity {
    public static int x;

    /** A dialog of the screen was closed; the stand-in screen shows nothing the dialog changes. */
    public void o() {
    }
}

// Stands in for the Calldorado SDK's caller-ID settings screen (not in the tree).
package com.calldorado.ui.settings;

import android.app.Activity;

public class SettingsActivity extends Activity {
    public static int A1;
    /** The screen itself, as the context its dialogs and toasts use. */
    public SettingsActivity B = this;
}

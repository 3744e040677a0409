// Stands in for the Calldorado SDK's screen of open-source licences (not in the tree).
package com.calldorado.ui.settings;

import android.app.Activity;

public class LicensesActivity extends Activity {
    public static int p;
}

// Stands in for the Calldorado SDK's caller-ID settings screen (not in the tree).
package com.calldorado.ui.settings;

import android.app.Activity;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;

public class SettingsActivity extends Activity {
    public static int A1;
    /** The screen itself, as the context its dialogs and toasts use. */
    public SettingsActivity B = this;
    /** The wait for the host app to clear its third-party data has run out. */
    public boolean s1;
    /** The host app has cleared its third-party data. */
    public boolean t1;
    /** Clearing has been seen to (at most once). */
    public boolean r1;
    /** Taps counted towards the debug switch, and whether a count is running. */
    public int y1;
    public boolean z1;

    /** Clears the host app's third-party data now, through the cleaner it registered. */
    public void t() {
        CalldoradoThirdPartyCleaner cleaner = CalldoradoApplication.getInstance(this).thirdPartyCleaner;
        if (cleaner != null) cleaner.doCleaningWork(this, null);
        L();
    }

    /** Third-party data is cleared: the screen goes on (the stand-in has no step after it). */
    public void L() {
    }
}

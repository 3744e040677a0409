// Stands in for the Calldorado SDK's screen that blocks numbers picked from the phone book (not in the tree).
package com.calldorado.blocking;

import android.app.Activity;

import java.util.HashMap;

public class BlockFromContactsActivity extends Activity {
    /** The contacts switched on while the screen is open, by contact id. */
    public static HashMap q = new HashMap();

    /** Whether picked contacts are still waiting to be saved. */
    public static boolean o() {
        return !q.isEmpty();
    }
}

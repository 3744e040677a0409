// Stands in for the Calldorado SDK's screen that blocks numbers picked from the phone book (not in the tree).
package com.calldorado.blocking;

import android.app.Activity;
import android.content.Context;

import com.calldorado.data.Country;
import com.calldorado.util.TelephonyUtil;

import java.util.HashMap;

public class BlockFromContactsActivity extends Activity {
    /** The contacts switched on while the screen is open, by contact id. */
    public static HashMap q = new HashMap();

    /** Whether picked contacts are still waiting to be saved. */
    public static boolean o() {
        return !q.isEmpty();
    }

    /** The calling code of the phone's own country, or null where it is not known. */
    public static String p(Context context) {
        Country country = TelephonyUtil.getCountry(context);
        return country == null ? null : TelephonyUtil.f(country.code);
    }
}

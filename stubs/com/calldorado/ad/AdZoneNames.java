// Stand-in for the Calldorado SDK's ad zone names.
package com.calldorado.ad;

import java.util.Locale;

public class AdZoneNames {

    /** The interstitial zone shown for a call of this type, e.g. "incoming_call_interstitial". */
    public static String fromCallType(AdCallTypes.CallType callType) {
        return callType.name().toLowerCase(Locale.US) + "_call_interstitial";
    }
}

// Stands in for the Calldorado SDK's campaign (install referrer) check (not in the tree). No
// referrer service is reachable: no campaign runs and no referral arrives.
package com.calldorado.util;

import android.content.Context;

import unnamed.DebugLog;

public class CampaignUtil {

    public static boolean isRunning(Context context) {
        return false;
    }

    public static void checkCampaign(Context context, ReferralListener listener) {
        DebugLog.debug("CampaignUtil", "checkCampaign: no referrer");
    }

    public interface ReferralListener {
        void onReferralReceived();
    }
}

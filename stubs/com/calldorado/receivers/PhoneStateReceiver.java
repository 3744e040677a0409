// Stands in for the Calldorado SDK's phone-state receiver (not in the tree): every phone-state
// broadcast starts ForegroundService with the broadcast in "extra_intent".
package com.calldorado.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            ContextCompat.startForegroundService(context, new Intent(context, ForegroundService.class).putExtra("extra_intent", intent));
        }
    }
}

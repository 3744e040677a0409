// Stands in for the Calldorado SDK's home-key watcher (not in the tree): from its creation it listens
// for the system's close-dialogs broadcast with reason "homekey" until stopWatching() stops it. No caller shows
// what a press leads to, so a press is logged.
package com.calldorado.badge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import unnamed.DebugLog;

public class HomeKeyWatcher {
    private final Context context;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("homekey".equals(intent.getStringExtra("reason"))) DebugLog.debug("HomeKeyWatcher", "home key pressed");
        }
    };

    public HomeKeyWatcher(Context context) {
        this.context = context;
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Stops watching; once stopped, a further call does nothing. */
    public void stopWatching() {
        if (receiver == null) return;
        context.unregisterReceiver(receiver);
        receiver = null;
    }
}

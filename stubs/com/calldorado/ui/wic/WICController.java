// Stands in for the Calldorado SDK's in-call overlay (WIC) controller (not in the tree).
package com.calldorado.ui.wic;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.CallerIdSettings;
import unnamed.DebugLog;

public class WICController {
    private final Context context;

    public boolean wicActive;
    public boolean aftercallRequested;
    public boolean atEnd;
    public boolean isExpanded;
    /** The overlay's layout, while it shows. */
    public WicLayoutBase wicLayout;

    public WICController(Context context) {
        this.context = context;
    }

    /** Shows the overlay for the current call. */
    public final void a(CallerIdSettings settings) {
        wicActive = true;
    }

    /** Closes the overlay. */
    public final void destroy(String from) {
        DebugLog.debug("WICController", "destroy from " + from);
        wicActive = false;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("stop_activity"));
    }
}

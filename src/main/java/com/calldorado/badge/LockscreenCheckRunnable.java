/*
 * Checks the keyguard once per run and reschedules itself through SearchBadge while the screen is
 * unlocked. It shares SearchBadge's static shouldRunLockscreenCheck flag and handler: once the
 * device is found locked, the flag is cleared and the handler dropped, which stops further
 * scheduling until the flag is set true again.
 */
package com.calldorado.badge;

import android.app.KeyguardManager;
import android.content.Context;

import unnamed.DebugLog;

class LockscreenCheckRunnable implements Runnable {
    public final Context context;

    public LockscreenCheckRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        final String tag = "h78";
        // A null context or a cleared flag ends the chain, because nothing on that path schedules
        // another check.
        if (context != null && SearchBadge.shouldRunLockscreenCheck) {

            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {

                final boolean isLocked = keyguardManager.isKeyguardLocked();
                DebugLog.debug(tag, "isLocked=" + isLocked);
                if (isLocked) {
                    SearchBadge.shouldRunLockscreenCheck = false;
                    if (SearchBadge.handler != null) {
                        SearchBadge.handler = null;
                    }
                    DebugLog.debug(tag, "removeWindowManagersAndViews()");
                } else {
                    // Still unlocked, so it checks again 1000 ms later; scheduleLockscreenCheck
                    // posts only while the flag is still true.
                    SearchBadge.scheduleLockscreenCheck(1000, context);
                }
            } else {
                DebugLog.debug(tag, "keyguardManager==null");
            }
        } else {
            DebugLog.debug(tag, "context is null, shouldRunLockscreenCheck = "
                    + SearchBadge.shouldRunLockscreenCheck);
        }
    }
}

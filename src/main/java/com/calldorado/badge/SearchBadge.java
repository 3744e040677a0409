/*
 * Holds the static state for the badge's lockscreen polling and decides whether to show the badge.
 * create returns early when the client config disables the badge. If the overlay permission check
 * passes, it posts a BadgeDelayRunnable after 1000 ms; otherwise, when overlays can be drawn, it
 * sets up the window manager and re-arms the lockscreen flag. scheduleLockscreenCheck starts the
 * polling that LockscreenCheckRunnable continues.
 */
package com.calldorado.badge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.stats.StatsReceiver;

import unnamed.BadgeWindowHolder;
import unnamed.DebugLog;

public abstract class SearchBadge {

    /**
     * Replaced on every scheduleLockscreenCheck call and set to null by LockscreenCheckRunnable
     * once the screen is locked.
     */
    public static Handler handler;

    /**
     * Starts true; LockscreenCheckRunnable clears it on lock, and create sets it back when
     * overlays can be drawn.
     */
    public static boolean shouldRunLockscreenCheck = true;

    public static void scheduleLockscreenCheck(int delayMillis, Context context) {
        DebugLog.debug("h78", "shouldRunLockscreenCheck = " + shouldRunLockscreenCheck);
        if (shouldRunLockscreenCheck) {
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread; each reschedule from the runnable then
            // stays on that thread.
            handler = new Handler();
            handler.postDelayed(new LockscreenCheckRunnable(context), delayMillis);
        }
    }

    public static void create(Activity activity) {

        final Configs configs = CalldoradoApplication.getInstance(activity).configs;
        final String tag = "h78";
        DebugLog.debug(tag, "SearchBadge.create()");
        if (!CalldoradoApplication.getInstance(activity).configs.getClientConfig().badgeEnabled) {
            DebugLog.debug(tag, "disabled from server, returning");
            return;
        }

        if (configs.getPermissionUtil().checkOverlayPermission(activity)) {
            new Handler().postDelayed(new BadgeDelayRunnable(activity), 1000L);
        } else if (configs.getPermissionUtil().canDrawOverlays(activity)) {
            configs.getPermissionUtil().checkOverlayPermission(activity);

            // Kept in a static field of BadgeWindowHolder, so it outlives this call.
            BadgeWindowHolder.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            activity.getResources().getDisplayMetrics();

            BadgeWindowHolder.windowManager.getDefaultDisplay();

            shouldRunLockscreenCheck = true;
        }
        // Reached on both branches and also when neither permission test passes, so the stat is
        // broadcast even if nothing was scheduled.
        StatsReceiver.broadcastStats(activity, "aftercall_back_badge_shown", null);
    }
}

/*
 * Runs one of two jobs for a CallerIdActivity, chosen by kind: an upgrade check, or the teardown
 * that runs when the activity is destroyed. The teardown reads and writes the activity's own
 * fields directly, so it shares all of that state with the activity. It turns the waterfall sprint
 * flag off, resets application state, cancels pending ad loading jobs, and releases resources,
 * callbacks, watchers and the custom view. It then clears the session cache and contact,
 * unregisters receivers, and sends the exit, shown-time, no-fill and EULA reports. It finishes
 * with stats bookkeeping and releases the network listener.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.ad.AdLoadingJobService;
import com.calldorado.ad.AdResultSet;
import com.calldorado.badge.HomeKeyWatcher;
import com.calldorado.configs.AdConfig;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.CdoNetworkManager;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.UpgradeUtil;

import java.util.AbstractCollection;

public final class ActivityCleanupRunnable implements Runnable
{
    /**
     * Fixed at construction, so a single instance always performs the same one of the two jobs.
     */
    public final int kind;
    /**
     * The activity whose fields run() reads, resets or nulls out; run() does no null check, so it
     * must not be null.
     */
    public final CallerIdActivity activity;

    public ActivityCleanupRunnable(CallerIdActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        CallerIdActivity activity = this.activity;
        // kind 0 refreshes topics, any other kind runs the activity's destroy cleanup
        switch (kind)
        {
            default:
            {
                DebugLog.debug("CallerIdActivity", "onDestroy()");
                // The flag is cleared on the in-memory config and saved under the same key, so
                // readers of either one see it off.
                AdConfig config = activity.configs.getAdConfig();
                config.waterfallSprintEnabled = false;
                config.save("waterfallSprintEnabled", Boolean.FALSE, false, false);
                activity.calldoradoApplication.resetState("CallerIdActivity finishAdLoadingJobSchedular", false);
                DebugLog.debug("CallerIdActivity", "Finishing AdLoadingJobSchedular from onDestroy()");
                // Ad loading jobs are cancelled only on Android O (API 26) and later; on older
                // releases this step is skipped entirely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    JobScheduler jobScheduler = (JobScheduler) activity.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    // Each cancel has its own try block, so a failure for one load source still
                    // lets the other two be cancelled; job ids come from AdLoadingJobService.a for
                    // each LoadedFrom value.
                    try
                    {
                        jobScheduler.cancel(AdLoadingJobService.a(AdResultSet.LoadedFrom.END_CALL));
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    try
                    {
                        jobScheduler.cancel(AdLoadingJobService.a(AdResultSet.LoadedFrom.CALL));
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    try
                    {
                        jobScheduler.cancel(AdLoadingJobService.a(AdResultSet.LoadedFrom.RECOVERED));
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                // Released and then nulled, so a second pass finds null and does not release the
                // same resource twice.
                ReleasableResource resource = activity.releasableResource;
                if (resource != null)
                {
                    resource.release();
                    activity.releasableResource = null;
                }
                Handler handler = activity.handler;
                // Only pending posts of topicsRefreshRunnable are removed, and only when both the
                // handler and the runnable exist; other messages on the handler stay queued.
                if (handler != null)
                {
                    Runnable runnable = activity.topicsRefreshRunnable;
                    if (runnable != null)
                        handler.removeCallbacks(runnable);
                }
                HomeKeyWatcher homeKeyWatcher = activity.homeKeyWatcher;
                if (homeKeyWatcher != null)
                {
                    // Failures here are printed and swallowed, so the rest of the teardown still
                    // runs.
                    try
                    {
                        homeKeyWatcher.stopWatching();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if (activity.customView != null)
                {
                    // A failing executeOnDestroy() is logged together with its exception, and
                    // teardown carries on.
                    try
                    {
                        DebugLog.debug(CalldoradoCustomView.TAG, "executeOnDestroy()");
                        activity.customView.executeOnDestroy();
                    } catch (Exception e)
                    {
                        DebugLog.errorWithException(CalldoradoCustomView.TAG, e, "executeOnDestroy() failed");
                    }
                }
                // The cache's entries are emptied in place; the null check covers a cache whose
                // collection was never set.
                AbstractCollection entries = SessionCache.getInstance(activity).entries;
                if (entries != null)
                    entries.clear();
                // Clears the current contact, tagged with the caller's name.
                ContactApi.getInstance().setContact(null, false, "CallerIdActivity");
                // The dark-mode and stop receivers are unregistered here, and the SMS status
                // receiver a few steps later.
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.darkModeReceiver);
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.stopActivityReceiver);
                // reportExit() runs only while exitReported is false, and exitOnDestroy is set
                // true before that call.
                if (!activity.exitReported)
                {
                    activity.exitOnDestroy = true;
                    activity.reportExit();
                }
                // reportShownTime() runs only when time has been counted; shownSeconds is then reset to 0.0, so a repeat
                // run logs instead of reporting again.
                if (activity.shownSeconds != 0.0)
                    activity.reportShownTime();
                else
                    DebugLog.debug("CallerIdActivity", "onDestroy: no total time");
                activity.shownSeconds = 0.0;
                // The no-fill stat goes to three places, and only when both adShown and p0 are false.
                if (!activity.adShown && !activity.p0)
                {
                    DebugLog.debug("CallerIdActivity", "onDestroy: sending nofill stat");
                    StatsReceiver.broadcastStats(activity, "noshow_noactivity", null);
                    StatsReceiver.sendErrorEvent(activity.getApplicationContext(), "ActivityNoFill", null);
                    IntentUtil.sendFirebaseEvent(activity, "noshow_noactivity", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
                }
                if (activity.homeKeyWatcher != null)
                    activity.homeKeyWatcher.stopWatching();
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.smsStatusReceiver);
                // Runs only when the NoShow config's E is false and its F equals 1. It then
                // records the current time as eulaPromptIgnoredTime, calls i(0) and sends the
                // WB_User_EULA_Ignored event.
                if (!activity.calldoradoApplication.configs.getNoShowConfig().E && activity.calldoradoApplication.configs.getNoShowConfig().F == 1)
                {
                    com.calldorado.configs.AZo eulaConfig = activity.calldoradoApplication.configs.getOptinConfig();
                    // The assignment inside the call stores the time in v and passes that same
                    // value to save, so memory and storage hold an identical timestamp.
                    eulaConfig.save("eulaPromptIgnoredTime", eulaConfig.v = System.currentTimeMillis(), true, false);
                    activity.calldoradoApplication.configs.getNoShowConfig().i(0);
                    IntentUtil.sendFirebaseEvent(activity, "WB_User_EULA_Ignored", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "", null);
                }
                // Runs after every other teardown step, and just before the network listener tied
                // to this activity is released.
                com.calldorado.stats.StatsBookkeeping.afterCallClosed(activity);
                CdoNetworkManager.withListener(activity, activity).releaseListener();
                break;
            }
            case 0:
            {
                // The upgrade check runs only when an application context is available; otherwise
                // this job does nothing.
                if (activity.getApplicationContext() != null)
                    UpgradeUtil.checkForUpgrade(activity.getApplicationContext(), "TopicsRefresh");
                break;
            }
        }
    }
}

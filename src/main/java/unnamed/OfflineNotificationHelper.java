/*
 * Static helpers for the offline notification channel, broadcast receivers and job constraints.
 * The channel id used to create the channel is the one getOfflineChannel looks up, so the two must
 * change together.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.time.Duration;

public abstract class OfflineNotificationHelper {

  public static NotificationChannel createOfflineChannel(int importance) {
    // The same id string is read back in getOfflineChannel.
    return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
  }

  public static Intent getStickyIntent(Context context, IntentFilter filter) {
    // A null receiver makes registerReceiver only return the current sticky intent for filter, or
    // null.
    return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static Duration defaultInterval() {
    // A fixed thirty-minute interval.
    return Duration.ofMinutes(30L);
  }

  public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
    // Returns null until a channel with this id has been created on the manager.
    return notificationManager.getNotificationChannel("offline_notification_channel");
  }

  public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // With RECEIVER_NOT_EXPORTED the receiver gets no broadcasts from other apps.
    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static void requireBatteryNotLow(JobInfo.Builder builder) {
    // The job will not run while the battery is low.
    builder.setRequiresBatteryNotLow(true);
  }

  public static void noOp() {
  }
}

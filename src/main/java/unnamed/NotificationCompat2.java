/*
 * Groups static one-line wrappers around framework calls from newer Android levels: notification
 * channels, JobInfo.Builder constraints, JobServiceEngine calls, receiver registration and
 * StaticLayout justification. No method keeps state; each forwards its arguments to the framework
 * object it receives or creates.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.text.StaticLayout;

import java.time.Duration;

public abstract
class NotificationCompat2
{
  public static
  NotificationChannel createReoptinChannel ()
  {
    // The channel id and the visible name are the same string. The id is what identifies a channel
    // to the system, so changing it creates a separate channel rather than renaming this one.
    return new
    NotificationChannel (

      "ReoptinNotificationReceiver",
      "ReoptinNotificationReceiver",
      

      NotificationManager.IMPORTANCE_DEFAULT );
  }

  public static
  void setRequiresStorageNotLow (final JobInfo.Builder builder, final boolean required)
  {
    builder.setRequiresStorageNotLow (required);
  }

  public static
  NotificationChannel createReminderChannel ()
    {
      return new
      NotificationChannel (
        "reminder_channel_id",
        "Reminders",
        NotificationManager.IMPORTANCE_DEFAULT );
    }

  /**
   * This is an unchecked cast, so an object that is not a JobServiceEngine throws
   * ClassCastException here.
   */
  public static 
  JobServiceEngine asJobServiceEngine (Object object)
    {
      return (JobServiceEngine)object;
    }


  public static
  IBinder getBinder (JobServiceEngine jobServiceEngine)
    {
      return jobServiceEngine.getBinder ();
    }

  public static 
  void warmUpDuration ()
    {
      Duration.ofMillis (1000L);
    }

  public static
  void setReoptinChannelDescription (NotificationChannel channel)
    {
      channel.setDescription ("ReoptinNotificationReceiver");
    }

  public static
  void setRequiresBatteryNotLow (JobInfo.Builder builder, boolean required)
    {
      builder.setRequiresBatteryNotLow (required);
    }

  public static
  void finishJob (JobServiceEngine jobServiceEngine, JobParameters parameters, boolean needsReschedule)
    {
      // Passing needsReschedule as true asks the system to run the job again under its backoff
      // policy.
      jobServiceEngine.jobFinished (parameters, needsReschedule);
    }

  public static
  void registerReceiverCompat (
    Context context,
    BroadcastReceiver receiver,
    IntentFilter filter,
    Handler scheduler )
  {
    // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver, the null permission
    // puts no limit on senders, and the handler sets the thread that onReceive runs on.
    context
      .registerReceiver (receiver, filter, null, scheduler, Context.RECEIVER_EXPORTED);
  }

  public static
  void setJustificationMode (StaticLayout.Builder builder, int justificationMode)
  {
    builder.setJustificationMode (justificationMode);
  }
}

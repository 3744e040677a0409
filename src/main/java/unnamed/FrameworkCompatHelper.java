/*
 * Groups one-line calls to newer framework and java.time APIs as static methods. They cover
 * month-start date arithmetic, file deletion, receiver registration, setup of a reminder
 * notification channel, and localized date patterns.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class FrameworkCompatHelper {
   /**
    * LocalDate.of throws DateTimeException for a month outside 1 to 12, for example month 13.
    */
   public static LocalDate createFirstDayOfMonth(int year, int month) {
      return LocalDate.of(year, month, 1);
   }

   public static void deleteFileIfExists(Path path) throws IOException {
      // Returns quietly when the path is absent; a non-empty directory still raises an
      // IOException.
      Files.deleteIfExists(path);
   }

   public static void registerExportedReceiver(JobService service, BroadcastReceiver receiver, IntentFilter filter) {
      // The RECEIVER_NOT_EXPORTED flag means only the app itself and the system can deliver
      // broadcasts to this receiver.
      service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
   }

   /**
    * Keeps the time of day and the zone, so the 17th at 09:30 becomes the 1st at 09:30.
    */
   public static ZonedDateTime toFirstDayOfMonth(ZonedDateTime time) {
      return time.withDayOfMonth(1);
   }

   public static void setChannelDescription(NotificationChannel channel) {
      channel.setDescription("CallReminderNotificationReceiver");
   }

   public static void disableBadge(NotificationChannel channel) {
      channel.setShowBadge(false);
   }

   public static NotificationChannel createReminderChannel() {
      // The id and user-visible name are the same string.
      return new NotificationChannel("CallReminderNotificationReceiver", "CallReminderNotificationReceiver", NotificationManager.IMPORTANCE_DEFAULT);
   }

   public static String getLocalizedDatePattern(FormatStyle style, Chronology chronology, Locale locale) {
      // A null time style requests a date-only pattern, so the date style must be non-null; both
      // styles null raises IllegalArgumentException.
      return DateTimeFormatterBuilder.getLocalizedDateTimePattern(style, null, chronology, locale);
   }
}

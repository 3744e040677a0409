/*
 * Static helpers shared by the screens. Only the wait dialog keeps state: one static Dialog that
 * showLoadingDialog replaces and dismissLoadingDialog clears. Reminders meet in AlarmManager
 * through a PendingIntent aimed at AlarmReceiver and keyed by an int request code. Dates are
 * formatted by the platform DateUtils in the user's locale.
 */
package com.selnotor.simple.notepad.utilities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.widget.ProgressBar;

import com.selnotor.simple.notepad.AlarmReceiver;
import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.database.NoteEntity;

import java.util.Date;

/**
 * Static helpers shared by the screens: theme, reminders, dates, sharing and the wait dialog.
 */
public class Utils {

    /**
     * One dialog for the whole app, so showing a new one first dismisses whatever an earlier call
     * left open, whichever activity it belonged to.
     */
    private static Dialog loadingDialog;

    /**
     * Called before super.onCreate, so the theme is in place when the views are inflated.
     */
    public static void applyTheme(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * Sets an exact alarm for the note's reminder; a reminder that is not in the future is not
     * scheduled. The request code comes from the note's creation date, so cancelReminder finds it.
     */
    public static void scheduleReminder(Context context, NoteEntity note) {
        if (note.reminderDate <= System.currentTimeMillis()) {
            return;
        }
        // The cast keeps only the low 32 bits of the millisecond time, so the code can be small or
        // negative; 5,000,000,000 ms becomes 705,032,704.
        int requestCode = (int) note.createdDate.getTime();
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("request_code_key", requestCode);
        intent.putExtra("note_id_key", note.id);
        intent.putExtra("note_title_key", note.title);
        intent.putExtra("note_content_key", note.content);
        // FLAG_UPDATE_CURRENT lets a repeat call for the same note reuse the PendingIntent with
        // fresh extras, and AlarmManager then replaces the alarm already set for it instead of
        // adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the exact wall-clock time and wakes
        // the device, even while it is idle.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, note.reminderDate, pendingIntent);
    }

    public static void cancelReminder(Context context, Date createdDate) {
        if (createdDate == null) {
            return;
        }
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The bare intent still matches the one scheduleReminder built, because PendingIntent
        // matching ignores extras; FLAG_NO_CREATE returns null instead of creating one when no
        // alarm was set.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) createdDate.getTime(), intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            // Cancelling the PendingIntent as well makes later FLAG_NO_CREATE lookups return null,
            // so a second cancel does nothing.
            pendingIntent.cancel();
        }
    }

    public static String formatDateTime(long millis, Context context) {
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    }

    public static String formatNoteDate(long millis, Context context) {
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static void showLoadingDialog(Activity activity) {
        dismissLoadingDialog();
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        // Back presses and outside taps cannot close it; only dismissLoadingDialog does.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, not the activity's; at density 2.75, 10 dp gives 27.5,
        // which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

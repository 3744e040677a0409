/*
 * Turns a reminder broadcast into a notification. It rebuilds a partial NoteEntity from the
 * intent's id, title and content extras and wraps an edit-note intent in an immutable
 * PendingIntent. It then posts the notification on reminder_channel_1 with the request code as its
 * id.
 */
package com.selnotor.simple.notepad;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.utilities.NavigationUtils;

import unnamed.SystemUtils;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Create and show the note notification

        PendingIntent pendingIntent;
        Intent intentToRepeat;
        NotificationManager nm;

        // The request code serves as both the PendingIntent request code and the notification id,
        // so a later alarm with the same code replaces this notification. Missing int extras
        // default to 0.
        int requestCode = intent.getIntExtra("request_code_key", 0);
        // Only id, title and content are filled; the other NoteEntity fields keep whatever the
        // no-argument constructor sets.
        NoteEntity noteEntity = new NoteEntity();
        noteEntity.id = intent.getIntExtra("note_id_key", 0);
        noteEntity.title = intent.getStringExtra("note_title_key");
        noteEntity.content = intent.getStringExtra("note_content_key");
        intentToRepeat = NavigationUtils.createEditNoteIntent(context, noteEntity);

        pendingIntent = PendingIntent.getActivity(context, requestCode, intentToRepeat, PendingIntent.FLAG_IMMUTABLE);
        nm =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder;
        // Notification channels exist only from API 26, so the channel is created first on those
        // versions. Older versions ignore the channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // coding for android 8.0 and up
            nm.createNotificationChannel(SystemUtils.createReminderChannel());
        }
        builder = new NotificationCompat.Builder(context, "reminder_channel_1");

        builder.setSmallIcon(R.drawable.ic_stat_app_logo_notification);
        builder.setContentTitle(noteEntity.title);
        builder.setContentText(noteEntity.content);
        builder.setContentIntent(pendingIntent);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);

        nm.notify(requestCode, builder.build());

    }

}

/*
 * Follows a reminder from the editor's pickers to an exact alarm, then to the notification the
 * alarm posts, then to the editor that notification reopens. setUp clears the database, grants
 * notification permission and allows exact alarms. pickReminder answers the date dialog and then
 * the time dialog, idling after each so the next dialog exists. The editor is paused before any
 * checks; after that the note has an id and the alarm is read from ShadowAlarmManager. A reminder
 * in the past schedules nothing and leaves reminderDate at 0.
 */
package com.selnotor.simple.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;

import com.selnotor.simple.notepad.activities.EditorActivity;
import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.utilities.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** A reminder picked in the editor becomes an alarm whose notification opens the note. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private Application app;
    private AppRepository repository;
    /**
     * Shadow of the system AlarmManager, used to list alarms, fire one and confirm removal.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        app = RuntimeEnvironment.getApplication();
        repository = AppRepository.getInstance(app);
        alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
        // Posting notifications and setting exact alarms both need permission on recent SDK
        // levels; granting both keeps the tests on the scheduling path.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @After
    public void tearDown() {
        repository.database.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<EditorActivity> open(Intent intent) {
        // setup runs create, start and resume; the idle then runs anything those posted before the
        // test touches views.
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Taps the reminder label and picks the given day at 9:30 in both pickers. */
    private static void pickReminder(EditorActivity editor, Calendar day) {
        // The label opens the date picker. Months are zero-based in both Calendar and
        // DatePickerDialog, so the values pass through unchanged.
        editor.reminderText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The time dialog exists only after the date is confirmed and the looper idled.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void reminderFiresANotificationThatOpensTheNote() {
        ActivityController<EditorActivity> controller = open(NavigationUtils.createNewNoteIntent(0, app));
        controller.get().titleEdit.setText("Dentist");
        controller.get().bodyEdit.setText("bring the card");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        pickReminder(controller.get(), tomorrow);
        // Everything below is read after pause; the assertions show that by then the note is saved
        // and its alarm scheduled.
        controller.pause();

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // A single alarm: the reminder.
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        // savedNoteId is cast to int for the DAO lookup.
        NoteEntity note = repository.database.noteDao().getNoteById((int) controller.get().savedNoteId);
        // The trigger time equals the stored reminderDate, and the alarm is RTC_WAKEUP with an
        // exact window.
        assertEquals(note.reminderDate, alarm.getTriggerAtMs());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Only the day of the month is compared, so the check also holds when tomorrow falls in a
        // new month.
        assertEquals(tomorrow.get(Calendar.DATE), at.get(Calendar.DATE));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The broadcast intent behind the alarm carries the note's id, title and body as extras.
        Intent extras = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(note.id, extras.getIntExtra("note_id_key", 0));
        assertEquals("Dentist", extras.getStringExtra("note_title_key"));
        assertEquals("bring the card", extras.getStringExtra("note_content_key"));

        // Firing the alarm sends its broadcast, and idling lets the receiver post the notification
        // on reminder_channel_1.
        alarms.fireAlarm(alarm);
        idle();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("reminder_channel_1", shown.getChannelId());
        assertEquals("Dentist", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("bring the card", shown.extras.getString(Notification.EXTRA_TEXT));

        // The notification's content intent is started as a new editor, which shows the note's
        // body.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        EditorActivity reopened = open(tap).get();
        assertEquals(EditorActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("bring the card", reopened.bodyEdit.getText().toString());

        // Clearing the reminder (long press, confirm) cancels the alarm.
        reopened.reminderText.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void reminderInThePastIsNotScheduled() {
        ActivityController<EditorActivity> controller = open(NavigationUtils.createNewNoteIntent(0, app));
        controller.get().titleEdit.setText("Dentist");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        pickReminder(controller.get(), yesterday);
        controller.pause();

        // Yesterday at 9:30 is before now, so the label keeps its default reminder text, no alarm
        // exists and the saved reminderDate stays 0.
        assertEquals(app.getString(R.string.reminder), controller.get().reminderText.getText().toString());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(0, repository.database.noteDao().getNoteById((int) controller.get().savedNoteId).reminderDate);
    }
}

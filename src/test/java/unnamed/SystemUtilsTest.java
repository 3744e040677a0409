/*
 * Registers the channel from SystemUtils.createReminderChannel with the notification manager, then
 * reads it back by id to check its name and importance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs with the plain Application class instead of the app's own, so none of the app's start-up
 * code runs first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemUtilsTest {
    @Test
    public void reminderChannelIsRegisteredUnderItsId() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(SystemUtils.createReminderChannel());

        // Reading the channel back by id fails the test with a null channel if it was registered
        // under another id.
        NotificationChannel channel = manager.getNotificationChannel("reminder_channel_1");
        assertEquals("reminder_notification_channel", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
    }
}

/*
 * Small factory helpers: two notification channels with fixed ids (one at high, one at low
 * importance), a lights toggle, a StrictMode unbuffered-I/O detection switch and a
 * FileSystemException built from a file name.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;

import java.nio.file.FileSystemException;

public abstract class ChannelUtil {

    /**
     * NotificationChannel needs API level 26 or later, as does detectUnbufferedIo below.
     */
    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability",  name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void disableLights(NotificationChannel ch) {
        ch.enableLights(false);
    }

    /**
     * A separate channel id at IMPORTANCE_LOW, so its notifications make no sound.
     */
    public static NotificationChannel createForegroundServiceChannel(String name) {
        return new NotificationChannel("new_calldorado_foreground_service",  name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static FileSystemException createFileSystemException(String file){
        return new FileSystemException(file);
    }

    public static void prepare() {
    }
}

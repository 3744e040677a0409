/*
 * Static wrappers that each make one platform call: socket options through android.system.Os, the
 * update notification channel, audio focus request builders, typeface builders and a
 * JobIntentService binder lookup. The wrappers add no checks or results of their own, so callers
 * get the platform method's behaviour and API level needs unchanged.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.IBinder;
import android.system.ErrnoException;
import android.system.Os;

import androidx.core.app.JobIntentService;

import java.io.File;
import java.io.FileDescriptor;

public abstract class PlatformCompat {
    public static void noOpFirst() {
    }

    /**
     * Sets option 25 at the given level to 1; like the other socket helpers, it throws
     * ErrnoException when the system call fails.
     */
    public static void setSocketOptionInt(FileDescriptor fd, int level) throws ErrnoException {
        Os.setsockoptInt(fd, level, 25, 1);
    }

    /**
     * The channel id and the user-visible name are the same string; importance is passed as the
     * raw value 3.
     */
    public static NotificationChannel createUpdateChannel() {
        return new NotificationChannel("UpdateNotificationReceiver", "UpdateNotificationReceiver", 3);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static IBinder getServiceBinder(JobIntentService.JobServiceEngineImpl service) {
        return service.getBinder();
    }

    public static void noOpSecond() {
    }

    /**
     * The description reuses the channel id text.
     */
    public static void setUpdateChannelDescription(NotificationChannel channel) {
        channel.setDescription("UpdateNotificationReceiver");
    }

    public static void createTypefaceFromAsset(AssetManager assetManager, String fileName) {
        new Typeface.Builder(assetManager, fileName);
    }

    /**
     * Focus is released for the same request object that was used to gain it.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    public static void createTypefaceFromFile(File file) {
        new Typeface.Builder(file);
    }

    public static void createTypefaceFromDescriptor(FileDescriptor fd) {
        new Typeface.Builder(fd);
    }

    /**
     * Sets option 11 at the given level to 1.
     */
    public static void setSocketOptionA(FileDescriptor fd, int level) throws ErrnoException {
        Os.setsockoptInt(fd, level, 11, 1);
    }

    /**
     * Unlike the other socket helpers, the caller chooses the option, and the value is fixed at
     * 16.
     */
    public static void setSocketOptionWithLevel(FileDescriptor fd, int level, int option) throws ErrnoException {
        Os.setsockoptInt(fd, level, option, 16);
    }
}

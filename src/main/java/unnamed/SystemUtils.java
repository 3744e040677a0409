/*
 * Static wrappers that each forward one Android platform call for a bitmap, view autofill or
 * focus, or a notification channel, plus a runtime check that a value is a Path.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.View;

import java.nio.file.Path;

public abstract class SystemUtils {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // The first argument is the DisplayMetrics, which is passed as null here.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void checkIsPath(Object path) {
        // Throws ClassCastException when the argument is not a Path. It returns normally for a
        // Path or for null.
        Path checkedPath = (Path) path;
    }

    public static void setAutofillImportant(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void setViewFocusable(int i, View view) {
        // i is a focusable mode such as View.FOCUSABLE, View.NOT_FOCUSABLE or View.FOCUSABLE_AUTO,
        // not a boolean flag.
        view.setFocusable(i);
    }

    public static NotificationChannel createReminderChannel() {
        return new NotificationChannel("reminder_channel_1", "reminder_notification_channel", NotificationManager.IMPORTANCE_DEFAULT);
    }
}

/*
 * Static wrappers that each pass straight through to one Android notification, foreground-service
 * or java.nio.file call, with no logic of their own.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Notification channels, the channel-aware Notification.Builder, startForegroundService and
 * java.nio.file all need Android 8.0 (API 26) or later, so callers must check the SDK level before
 * using these.
 */
public abstract class NotificationHelper {
    public static Notification.Builder createNotificationBuilder(Context ctx, String channelId) {
        return new Notification.Builder(ctx, channelId);
    }

    public static void startForegroundService(Context ctx, Intent it) {
        ctx.startForegroundService(it);
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        // Channels made here get default importance, and createStatDebugChannel reuses this method
        // with fixed arguments.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Get call information results in the end of every call");
    }

    public static void clearChannelDescription(NotificationChannel channel) {
        channel.setDescription("");
    }

    public static NotificationChannel createCallerIdChannel() {
        // Unlike createChannel, this channel has high importance and a fixed id and name.
        return new NotificationChannel("14423", "Caller ID Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createStatDebugChannel() {
        return createChannel("Stat_debug", "Stat");
    }

    public static Path relativePath(String[] parts) {
        // An empty first element makes the path relative and built from parts alone, while
        // parentPath puts ".." in front of the same parts.
        return Paths.get("", parts);
    }

    public static Path parentPath(String[] parts) {
        return Paths.get("..", parts);
    }

    public static boolean isDirectory(Path path) {
        // Both checks follow symbolic links, and they return false instead of throwing when the
        // path is missing or cannot be read.
        return Files.isDirectory(path);
    }

    public static boolean isRegularFile(Path path) {
        return Files.isRegularFile(path);
    }
}

/*
 * Static helpers that each wrap a single platform call: the epoch as a FileTime, a fixed
 * notification channel description, setting POSIX permissions, and walking a file tree.
 */
package unnamed;

import android.app.NotificationChannel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Set;

import org.apache.commons.io.file.CountingPathVisitor;

public abstract class PathUtils {
    public static FileTime emptyFileTime() {
        // Returns the file time at the epoch.
        return FileTime.from(Instant.EPOCH);
    }

    public static void describeChannel(NotificationChannel channel) {
        channel.setDescription("Create reminders easily.");
    }

    /**
     * Throws UnsupportedOperationException on file systems without POSIX attributes, and
     * IOException when the change fails.
     */
    public static void setPermissions(Path path, Set perms) throws IOException {
        Files.setPosixFilePermissions(path, perms);
    }

    /**
     * The visitor is called for every file and directory reached, so its counts accumulate over
     * the whole walk.
     */
    public static void walkTree(Path start, CountingPathVisitor visitor) throws IOException {
        Files.walkFileTree(start, visitor);
    }
}

/*
 * Static helpers for files: create a temporary file inside a given directory, and build an
 * owner-only POSIX permission set.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.Instant;
import java.util.Set;

public abstract class FileUtils2 {
    public static Path createBackingFile(Path path, FileAttribute[] fileAttributeArr) throws IOException {
        // A null suffix makes Files.createTempFile use ".tmp". The prefix is fixed.
        return Files.createTempFile(path, "FileBackedOutputStream", null, fileAttributeArr);
    }

    public static Instant shiftInstant(Instant instant) {
        return instant.plus(null);
    }

    public static Set ownerOnlyPermissions() {
        // "rw-------" grants read and write to the owner and nothing to group or others.
        return PosixFilePermissions.fromString("rw-------");
    }
}

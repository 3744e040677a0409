package org.apache.commons.io.filefilter;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

import org.apache.commons.io.file.PathVisitor;
import org.apache.commons.io.function.IOSupplier;

import unnamed.SystemUtils;

/**
 * Defines a base abstract class for filters.
 *
 * <p>
 * To implement, override:
 * </p>
 * <ul>
 * <li>{@link #accept(File)}
 * </ul>
 * <p>
 * Optionally, you may also override:
 * </p>
 * <ul>
 * <li>{@link #toString()}
 * </ul>
 * <p>
 * Implementors should also consider overriding the {@link #accept(File, String)} method if the corresponding filter
 * doesn't depend on a File's name and solely depends on the parent File and file names instead.
 * </p>
 */
public abstract class AbstractFileFilter implements IOFileFilter, PathVisitor {

    /**
     * b is returned for an accepted entry and c for a rejected one. Both are fixed at
     * construction.
     */
    public final FileVisitResult b;
    public final FileVisitResult c;

    /**
     * Constructs a new instance that returns {@link FileVisitResult#CONTINUE} for {@link FileVisitResult#CONTINUE} and
     * {@link FileVisitResult#TERMINATE} for {@link FileVisitResult#TERMINATE}.
     *
     * Subclasses may use an alternative pair of response types.
     */
    public AbstractFileFilter() {
        this(FileVisitResult.CONTINUE, FileVisitResult.TERMINATE);
    }

    /**
     * Constructs a new instance that returns the given {@link FileVisitResult} for {@link FileVisitResult#CONTINUE} and
     * the given {@link FileVisitResult} for {@link FileVisitResult#TERMINATE}.
     *
     * Subclasses may use an alternative pair of response types.
     *
     * @param continueResult The {@link FileVisitResult} for {@link FileVisitResult#CONTINUE}.
     * @param terminateResult The {@link FileVisitResult} for {@link FileVisitResult#TERMINATE}.
     */
    public AbstractFileFilter(final FileVisitResult continueResult, final FileVisitResult terminateResult) {
        this.b = continueResult;
        this.c = terminateResult;
    }

    /**
     * Delegates to {@link #accept(File, String)}.
     *
     * @param file the file to check, not {@code null}.
     * @throws NullPointerException Thrown when {@code (file == null)}.
     */
    @Override
    public boolean accept(final File file) {
        // The two accept methods call each other, so a subclass must override at least one, or a
        // call never returns. A file with no parent passes a null dir.
        return accept(Objects.requireNonNull(file, "file").getParentFile(), file.getName());
    }

    /**
     * Delegates to {@link #accept(File)}.
     *
     * @param dir  the directory the file is located in.
     * @param name the file name.
     * @return {@code true} if the filter accepts the file.
     * @throws NullPointerException Thrown when {@code (name == null)}.
     */
    @Override
    public boolean accept(final File dir, final String name) {
        Objects.requireNonNull(name, "name");
        // A null dir makes new File resolve the name on its own.
        return accept(new File(dir, name));
    }

    // Appends the array elements to the builder, separated by commas.
    public static void c(final StringBuilder buffer, final Object[] array) {
        // Example: {"a", 1, null} appends "a,1,null". An empty array appends nothing, and a null
        // array throws NullPointerException.
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                buffer.append(",");
            }
            buffer.append(array[i]);
        }
    }

    // Maps an accept decision to the configured visit result.
    public final FileVisitResult f(final boolean accept) {
        return accept ? b : c;
    }

    @Override
    public FileVisitResult visitFile(final Path path, final BasicFileAttributes attributes) throws IOException {
        return accept(path, attributes);
    }

    // Returns the supplier's result, or TERMINATE when it fails.
    public static FileVisitResult d(final IOSupplier<FileVisitResult> supplier) {
        try {
            // Any IOException becomes TERMINATE, whatever terminate result this filter was built
            // with.
            return supplier.get();
        } catch (final IOException e) {
            return FileVisitResult.TERMINATE;
        }
    }

    @Override
    public final FileVisitResult postVisitDirectory(final Object dir, final IOException exc) {
        // Always continues past a directory, even when exc reports a failure.
        SystemUtils.checkIsPath(dir);
        return FileVisitResult.CONTINUE;
    }

    @Override
    public final FileVisitResult preVisitDirectory(final Object dir, final BasicFileAttributes attributes) {
        // dir must be a Path; any other type throws ClassCastException.
        return accept((Path) dir, attributes);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    @Override
    public final FileVisitResult visitFileFailed(final Object file, final IOException exc) {
        // A file that could not be visited is ignored and the walk continues.
        SystemUtils.checkIsPath(file);
        return FileVisitResult.CONTINUE;
    }
}

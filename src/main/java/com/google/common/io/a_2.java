/*
 * Supplies a FileAttribute for TempFileCreator.JavaNioCreator. Kind 0 yields a POSIX attribute
 * built from FileUtils2.ownerOnlyPermissions(), and any other kind throws IOException naming the
 * default file system.
 */
package com.google.common.io;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;

import unnamed.FileUtils2;

public final class a_2 implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    public final int a;

    public a_2(int kind) {
        a = kind;
    }

    @Override
    public final FileAttribute get() throws IOException {
        // The kind given at construction fixes the behavior of every call to get.
        switch (a) {
            case 0:
                // Unused read of a JavaNioCreator static field.
                TempFileCreator.JavaNioCreator.PermissionSupplier supplier = TempFileCreator.JavaNioCreator.b;
                return PosixFilePermissions.asFileAttribute(FileUtils2.ownerOnlyPermissions());
        }
        // Unused read of a JavaNioCreator static field.
        TempFileCreator.JavaNioCreator.PermissionSupplier supplier = TempFileCreator.JavaNioCreator.b;
        // 33 is only the builder's initial capacity; it grows to fit the file system's text.
        throw new IOException((new StringBuilder(33)).append("unrecognized FileSystem type ").append(FileSystems.getDefault()).toString());
    }

}

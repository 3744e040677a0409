package com.selnotor.simple.notepad;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.selnotor.simple.notepad.database.AppDatabase;
import com.selnotor.simple.notepad.database.AppRepository;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static fields between tests while each test gets a new app and new files:
 * the database singletons are dropped so they are built again, and Room's background work runs
 * at once on the test thread.
 */
public final class TestSupport {

    public static void freshDatabase() throws Exception {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        for (Class<?> c : new Class<?>[] {AppDatabase.class, AppRepository.class}) {
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}

package com.selnotor.simple.notepad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.calldorado.receivers.ForegroundServiceTest;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.selnotor.simple.notepad.database.AppDatabase;
import com.selnotor.simple.notepad.database.AppRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static fields between tests while each test gets a new app and new files:
 * the database singletons are dropped so they are built again, and Room's background work runs
 * at once on the test thread.
 */
public final class TestSupport {

    /**
     * Call before the first AppRepository.getInstance of a test. The delegate stays in place until
     * setDelegate(null), which the tests do in tearDown.
     */
    public static void freshDatabase() throws Exception {
        // Disk work and main-thread posts run inline, so an insert has finished and LiveData has
        // delivered before the test's next line.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            // Reporting the main thread lets observeForever and setValue be called from the test
            // thread.
            @Override public boolean isMainThread() { return true; }
        });
        // The singletons are found by the field name "instance", so renaming either field makes
        // this throw NoSuchFieldException.
        for (Class<?> c : new Class<?>[] {AppDatabase.class, AppRepository.class}) {
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Measures and lays the view out on a 1080x1920 screen, as a frame would. */
    public static <T extends View> T laidOut(T view) {
        // EXACTLY specs fix the size whatever the layout params say. Only rows that fit in 1920
        // pixels get a view holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /**
     * A missed call with accepted conditions, as the phone-state receiver hands it to the call service:
     * returns the after-call screen it starts, shown.
     */
    public static ActivityController<CallerIdActivity> afterCallScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ForegroundServiceTest calls = new ForegroundServiceTest();
        calls.setUp();
        calls.acceptConditions();
        // Ringing followed by idle, with nothing in between, is what makes the call a missed one.
        calls.phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+4531234567");
        calls.phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        Intent started;
        // Earlier started activities are skipped. If the after-call screen never started,
        // getNextStartedActivity returns null and the loop ends in a NullPointerException.
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (!CallerIdActivity.class.getName().equals(started.getComponent().getClassName()));
        ActivityController<CallerIdActivity> screen = Robolectric.buildActivity(CallerIdActivity.class, started).setup();
        // Runs what the screen posted to the main looper while it was being set up.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}

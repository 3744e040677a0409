/*
 * Starts the app the way the launcher does and follows it through the splash screen. launch checks
 * that the application is MyApplication and that the package's launch intent resolves to
 * SplashActivity, then builds that activity. Without the phone-state permission, the splash shows
 * its request-permission view, which is drawn to a PNG and whose visible texts are printed. With
 * both permissions granted, the main looper is advanced four seconds and the splash must start
 * MainActivity once, including when navigation comes due while the splash is paused.
 */
package com.selnotor.simple.notepad.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;
import com.selnotor.simple.notepad.MyApplication;
import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the launcher does: the MAIN/LAUNCHER intent resolves to SplashActivity in the
 * app that MyApplication set up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {

    private Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest, so this check fails if
        // MyApplication is not the one declared there.
        assertTrue(app instanceof MyApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** The first run, without the phone-state permission, shows the set-up screen. */
    @Test
    public void firstScreen() throws Exception {
        Activity splash = launch();
        // Drains work posted during setup, so the permission view has settled into its final
        // visibility.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.requestPermission).getVisibility());

        // The whole window is laid out at 1080x1920 so draw has sizes; native graphics mode makes
        // the bitmap receive real pixels.
        View root = TestSupport.laidOut(splash.getWindow().getDecorView());
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; PNG is lossless, so the quality value of
        // 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        // Prints the visible texts in depth-first order, so the screen can be read from the test
        // log next to the screenshot.
        collectTexts(root, texts);
        System.out.println("First screen texts:\n  " + String.join("\n  ", texts)
                + "\nScreenshot: target/first-screen.png");
    }

    /**
     * With both permissions granted, the splash goes through consent and ads to MainActivity, which
     * offers the privacy options when the consent service says they are required.
     */
    @Test
    public void reachesMainActivity() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        // ConsentInformation is asked to report privacy options as required on its next update,
        // which makes MainActivity show the privacy options button.
        ConsentInformation.requirePrivacyOptionsOnNextUpdate();
        Activity splash = launch();
        // Advances the main looper's clock by four seconds, so delayed steps of the splash run
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A plain launch passes an empty string as the ACTION extra.
        assertEquals("", next.getStringExtra("ACTION"));
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View privacyOptions = main.findViewById(R.id.privacy_options_button);
        assertEquals(View.VISIBLE, privacyOptions.getVisibility());
        privacyOptions.performClick();
        // After the privacy options button is clicked, the static consentState must read 3.
        assertEquals(3, MainActivity.consentState);
        main.findViewById(R.id.notes_button).performClick();
        assertEquals(UnCategoryActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The next screen, asked for while the splash was paused, opens once when it comes back. */
    @Test
    public void deferredNavigationOpensMainActivityOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        // The splash is built by hand and left paused, so the delayed navigation comes due while
        // it is not in the foreground.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).create().start().resume().pause();
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        // It comes back twice with a pause in between; the deferred start must fire on the first
        // return only, not again on the second.
        splash.resume().pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        int mainScreens = 0;
        // Drains the queue of started activities and counts the ones for MainActivity; exactly one
        // is expected.
        for (Intent next; (next = shadowOf(splash.get()).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(MainActivity.class.getName())) mainScreens++;
        }
        assertEquals(1, mainScreens);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Any view that is not VISIBLE, whether INVISIBLE or GONE, is skipped together with all of
        // its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button and EditText extend TextView, so their non-empty labels and contents are
        // collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

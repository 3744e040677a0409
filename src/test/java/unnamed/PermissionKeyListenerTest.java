/*
 * Opens the permission screen through CalldoradoPermissionHandler, answers its permission request,
 * then presses back on its dialog. The test checks that the back press is stored as an earlier
 * denial, both in memory and in the cdo_config_permission file, and that the screen finishes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.permissions.CalldoradoPermissionHandler;
import com.calldorado.permissions.PermissionCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionKeyListenerTest {

    @Test
    public void backOnTheOverlayDialogCountsAsADenialAndEndsTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        CalldoradoPermissionHandler.handlePermissions(app, "test");
        // The intent the handler started is reused to build the activity, so the screen gets the
        // same extras.
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionCheckActivity.class.getName(), start.getComponent().getClassName());
        PermissionCheckActivity screen = Robolectric.buildActivity(PermissionCheckActivity.class, start).setup().get();
        // A zeroed int array gives 0, PERMISSION_GRANTED, for each requested permission.
        screen.onRequestPermissionsResult(1, screen.requestedPermissions, new int[screen.requestedPermissions.length]);

        // A single back-key down event with no up event; the test expects this alone to trigger
        // the denial.
        screen.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertTrue(CalldoradoApplication.getInstance(app).configs.getPermissionConfig().wicPermissionDeniedBefore);
        // Mode 0 is MODE_PRIVATE; the default of false means only a stored true passes.
        assertTrue(app.getSharedPreferences("cdo_config_permission", 0).getBoolean("cfgWicPermissionDeniedBefore", false));
        assertTrue(screen.isFinishing());
    }
}

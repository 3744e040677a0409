/*
 * Takes the after-call screen, CallerIdActivity, through its Robolectric lifecycle up to destroy
 * and checks what its clean-up leaves behind. It checks the ad flag in memory and on disk, the
 * close-system-dialogs receiver, the custom view's context, and the EULA prompt records in the
 * opt-in and no-show preference files. Both tests read the Configs object that
 * CalldoradoApplication gives for the Robolectric application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.AdConfig;
import com.calldorado.configs.Configs;
import com.calldorado.ui.aftercall.CallerIdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The after-call screen's clean-up, run when the screen is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCleanupRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Configs configs = CalldoradoApplication.getInstance(app).configs;

    /**
     * Counts receivers registered on the application whose filter has ACTION_CLOSE_SYSTEM_DIALOGS,
     * the broadcast Android sends when the home key closes system dialogs.
     */
    private long homeKeyWatchers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)).count();
    }

    @Test
    public void destroyingTheScreenCleansUp() {
        AdConfig adConfig = configs.getAdConfig();
        // The flag is set true in memory and written under the same key, so destroy has to reset
        // both places for the later checks to pass.
        adConfig.waterfallSprintEnabled = true;
        adConfig.save("waterfallSprintEnabled", true, false, false);
        // Robolectric's setup() creates, starts and resumes the activity, so its views and
        // receivers are in place before the checks.
        ActivityController<CallerIdActivity> controller = Robolectric.buildActivity(CallerIdActivity.class).setup();
        CallerIdActivity screen = controller.get();
        // While the screen is alive, the custom view holds the activity itself as its context.
        assertSame(screen, screen.customView.calldoradoContext);
        assertEquals(1, homeKeyWatchers());

        // Runs onPause, onStop and onDestroy in that order; the clean-up under test runs on
        // destroy.
        controller.pause().stop().destroy();

        assertFalse(adConfig.waterfallSprintEnabled);
        // The default is true, so a missing key fails here as well; only a stored false passes.
        assertFalse(app.getSharedPreferences("cdo_config_ad", Context.MODE_PRIVATE).getBoolean("waterfallSprintEnabled", true));
        assertEquals(0, homeKeyWatchers());
        // After destroy, the view must no longer reference the destroyed activity.
        assertNotEquals(screen, screen.customView.calldoradoContext);
    }

    @Test
    public void anUnansweredEulaPromptIsRecordedAsIgnored() {
        configs.getNoShowConfig().i(1);
        // The screen is built and destroyed in one chain, so nothing answers the prompt in
        // between.
        Robolectric.buildActivity(CallerIdActivity.class).setup().pause().stop().destroy();

        // The default of 0 makes a missing key fail; any positive time passes, so the exact time
        // is not checked.
        assertTrue(app.getSharedPreferences("cdo_config_optin", Context.MODE_PRIVATE).getLong("eulaPromptIgnoredTime", 0) > 0);
        assertEquals(0, configs.getNoShowConfig().F);
        // The default of -1 makes a missing key fail; only a stored 0 passes.
        assertEquals(0, app.getSharedPreferences("cdo_config_noshow", Context.MODE_PRIVATE).getInt("eulaPromptState", -1));
    }
}

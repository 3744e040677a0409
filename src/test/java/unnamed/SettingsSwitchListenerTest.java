/*
 * Opens SettingsActivity under Robolectric and works its call-type switches through their rows.
 * Each test checks the switch, the value in CallerIdSettings and, by opening a second activity,
 * what was stored. A flag on the missed-calls setting makes a row click be refused with an alert.
 * A switch set from code, with no press, must leave its setting alone.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.settings.data_models.SettingFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsSwitchListenerTest {

    @Test
    public void tappingACallTypeRowStoresTheSetting() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The completed-calls switch starts on.
        assertTrue(activity.completedCallsSwitch.isChecked());

        ((View) activity.completedCallsSwitch.getParent()).performClick();

        assertFalse(activity.completedCallsSwitch.isChecked());
        assertFalse(CallerIdSettings.getInstance(activity).isCompletedCall());
        // A second activity reads the stored value, which shows the change outlived the first
        // screen.
        assertFalse(Robolectric.buildActivity(SettingsActivity.class).setup().get().completedCallsSwitch.isChecked());
    }

    @Test
    public void aRestrictedSettingIsRefusedAndAChangeWithoutPressIsIgnored() {
        CallerIdSettings settings = CallerIdSettings.getInstance(RuntimeEnvironment.getApplication());
        // Turned off first, so a stored toggle would read true and a refused click stays false.
        settings.setMissedCall(false);
        // Adds a flag with value 2 to the missed-calls entry; the test relies on this flag to get
        // the click refused.
        settings.store.find(new SettingType("MissedCalls")).addFlags(new SettingFlag(2));
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        ((View) activity.missedCallsSwitch.getParent()).performClick();
        // Switched off from code with no press, so the stored no-answer value must not follow.
        activity.noAnswerSwitch.setChecked(false);

        assertFalse(activity.missedCallsSwitch.isChecked());
        assertFalse(settings.isMissedCall());
        // The refusal shows an alert dialog.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(settings.isNoAnswer());
    }
}

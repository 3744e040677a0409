/*
 * Opens the debug screen through its tab titles and checks three tabs. The stats tab lists the
 * events of two simulated calls and sends them to a local stats server. The server tab moves to
 * staging only after a positive answer in its confirm dialog. The ads tab shows zones saved in the
 * banners preferences. Views are found by their visible text with find, and dialog answers go
 * through answer, which idles the main looper so the result is applied before the checks.
 */
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calldorado.CalldoradoApplication;
import com.calldorado.receivers.ForegroundServiceTest;
import com.calldorado.ui.debug_dialog_items.DebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DispatchResponseHandlerTest;

@RunWith(RobolectricTestRunner.class)
public class DebugTabsTest {

    /**
     * Application context of the Robolectric sandbox; its preferences are the ones the server and
     * ads tests write before, or read after, the tab acts.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by open on each call; the stats test later reads its ActivityManager and default
     * preferences.
     */
    private DebugActivity activity;

    /** Opens the debug screen and taps the title of one of its tabs. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(String title) {
        // Each call builds a new, fully set up activity, so every tab is opened from the first
        // screen; a title that is not on screen makes find return null and the click throw a
        // NullPointerException.
        activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        find(activity.getWindow().getDecorView(), title).performClick();
        // The cast is unchecked: the variable the caller assigns to decides T, and any other
        // fragment type in debug_tab_page fails with a ClassCastException at that assignment.
        return (T) activity.getSupportFragmentManager().findFragmentById(com.calldorado.R.id.debug_tab_page);
    }

    @Test
    public void statsTabListsTheStatsOfTwoCallsAndSendsThemToTheStatsServer() throws Exception {
        // The stats server and the call driver come from two other test classes whose setUp is
        // called by hand, since JUnit runs it only for instances it makes itself.
        DispatchResponseHandlerTest statsServer = new DispatchResponseHandlerTest();
        statsServer.setUp();
        ForegroundServiceTest calls = new ForegroundServiceTest();
        calls.setUp();
        calls.acceptConditions();
        // Each pass is a ringing broadcast, then an idle one. Two passes yield four Phone State
        // events, two call_ended and two phone_calls: eight in all, the count that the local-stats
        // line and the toast report.
        for (int call = 0; call < 2; call++) {
            calls.phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+4531234567");
            calls.phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        }

        StatsFragment stats = open("Stats");
        assertTrue(stats.workManagerStatusView.getText().toString().startsWith("WorkManager status: "));
        find(stats.getView(), "Get all stats").performClick();
        assertEquals("\n Phone State 4\n call_ended 2\n phone_calls 2", stats.eventsListView.getText().toString());
        assertEquals("Current local stats: 8", stats.localStatsView.getText().toString());

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 100_000_000;
        shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        find(stats.getView(), "Send Stats").performClick();
        assertEquals("Send-stat job enqueued for 8 stats", ShadowToast.getTextOfLatestToast());
        // Sending from this tab records its origin under last_work_manager_activator in the
        // default preferences.
        assertEquals("Debug dialog", PreferenceManager.getDefaultSharedPreferences(activity).getString("last_work_manager_activator", null));
        // Waits for the request, then stops the server before its received list is read; a single
        // request carries all eight stats.
        statsServer.awaitAnswer();
        statsServer.tearDown();
        assertEquals(1, statsServer.received.size());
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
        // every cdo_version marker; eight markers means one per stat.
        assertEquals(8, statsServer.received.get(0).split("\"cdo_version\":\"1.0\"", -1).length - 1);
        assertTrue(statsServer.received.get(0).contains("\"event\":\"phone_calls\""));
    }

    @Test
    public void serverTabSwitchesToStagingOnlyWhenConfirmed() {
        ServerFragment server = open("Server");
        SharedPreferences general = app.getSharedPreferences("cdo_config_general", 0);
        TextView box = find(server.getView(), "Switch to staging");

        // A negative answer leaves the flag false and the label unchanged. The same box is tapped
        // again, so the positive case starts from production.
        box.performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(general.getBoolean("staging", false));
        assertEquals("Switch to staging", box.getText().toString());

        box.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(general.getBoolean("staging", false));
        assertEquals("https://staging-traffic.vendor.example/r/Report.ashx", general.getString("statsUrl", null));
        assertEquals("https://staging-traffic.vendor.example", CalldoradoApplication.trafficUrl);
        assertEquals("Switch to production", box.getText().toString());
    }

    @Test
    public void adsTabShowsTheSavedZonesAndTheIncomingWaterfallWithItsLoadStatus() {
        app.getSharedPreferences("calldorado.banners", 0).edit().putString("adZones",
                "[{\"name\":\"incoming_call_interstitial\",\"profiles\":[{\"name\":\"gam\",\"network\":\"dfp\",\"key\":\"/1/news\"}]}]").commit();

        AdFragment ads = open("Ads");

        // One saved zone plus the trailing "+ New Zone" entry gives two spinner items.
        assertEquals(2, ads.zoneSpinner.getAdapter().getCount());
        assertEquals("+ New Zone", ads.zoneSpinner.getAdapter().getItem(1));
        // With nothing loaded yet, the single DFP profile of the saved zone reports NOT_REQUESTED,
        // and the adapter holds just that profile.
        assertTrue(ads.waterfallInfoText.getText().toString().contains("DFP: NOT_REQUESTED"));
        assertEquals(1, ads.adapter.getItemCount());
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs the work the click posted to the main looper, so preference and label
        // changes are visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static TextView find(View view, String text) {
        // Depth-first search that returns the first TextView whose text equals the string exactly;
        // contentEquals compares against any CharSequence, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // No match anywhere in the tree gives null.
        return null;
    }
}

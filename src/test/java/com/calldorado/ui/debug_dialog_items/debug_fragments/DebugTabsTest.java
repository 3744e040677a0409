package com.calldorado.ui.debug_dialog_items.debug_fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.debug_dialog_items.DebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.StatModel;
import unnamed.StatsDbHelper;

@RunWith(RobolectricTestRunner.class)
public class DebugTabsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private DebugActivity activity;

    /** Opens the debug screen and taps the title of one of its tabs. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(String title) {
        activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        find(activity.getWindow().getDecorView(), title).performClick();
        return (T) activity.getSupportFragmentManager().findFragmentById(com.calldorado.R.id.debug_tab_page);
    }

    @Test
    public void statsTabListsTheStoredEventsWithTheirCountsAndAsksForASend() {
        // The library's start-up provider initialises WorkManager in a real build; the tab needs it.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        StatsDbHelper.instance = null;
        StatsDbHelper db = StatsDbHelper.getInstance(app);
        db.insertEvent(new StatModel(1L, "call_started", null, "1.0"));
        db.insertEvent(new StatModel(2L, "call_started", null, "1.0"));
        db.insertEvent(new StatModel(3L, "aftercall_shown", null, "1.0"));

        StatsFragment stats = open("Stats");
        assertTrue(stats.workManagerStatusView.getText().toString().startsWith("WorkManager status: "));

        find(stats.getView(), "Get all stats").performClick();
        assertEquals("\n aftercall_shown 1\n call_started 2", stats.eventsListView.getText().toString());
        assertEquals("Current local stats: 3", stats.localStatsView.getText().toString());

        find(stats.getView(), "Send Stats").performClick();
        assertEquals("Debug dialog", PreferenceManager.getDefaultSharedPreferences(activity).getString("last_work_manager_activator", null));
        assertTrue(stats.memoryView.getText().toString().startsWith("Stats send size: "));
    }

    @Test
    public void serverTabSwitchesToStagingOnlyWhenConfirmed() {
        ServerFragment server = open("Server");
        SharedPreferences general = app.getSharedPreferences("cdo_config_general", 0);
        TextView box = find(server.getView(), "Switch to staging");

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

        assertEquals(2, ads.zoneSpinner.getAdapter().getCount());
        assertEquals("+ New Zone", ads.zoneSpinner.getAdapter().getItem(1));
        assertTrue(ads.waterfallInfoText.getText().toString().contains("DFP: NOT_REQUESTED"));
        assertEquals(1, ads.adapter.getItemCount());
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

package com.calldorado.ui.debug_dialog_items.debug_fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StatModel;
import unnamed.StatsDbHelper;

@RunWith(RobolectricTestRunner.class)
public class StatsFragmentTest {

    @Test
    public void statsTabListsTheStoredEventsWithTheirCountsAndAsksForASend() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The library's start-up provider initialises WorkManager in a real build; the tab needs it.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(activity.getApplicationContext(), new Configuration.Builder().build());
        StatsDbHelper.instance = null;
        StatsDbHelper db = StatsDbHelper.getInstance(activity);
        db.insertEvent(new StatModel(1L, "call_started", null, "1.0"));
        db.insertEvent(new StatModel(2L, "call_started", null, "1.0"));
        db.insertEvent(new StatModel(3L, "aftercall_shown", null, "1.0"));

        StatsFragment fragment = new StatsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.workManagerStatusView.getText().toString().startsWith("WorkManager status: "));

        button(fragment.getView(), "Get all stats").performClick();
        assertEquals("\n aftercall_shown 1\n call_started 2", fragment.eventsListView.getText().toString());
        assertEquals("Current local stats: 3", fragment.localStatsView.getText().toString());

        button(fragment.getView(), "Send Stats").performClick();
        Context context = activity.getApplicationContext();
        assertEquals("Debug dialog", PreferenceManager.getDefaultSharedPreferences(context).getString("last_work_manager_activator", null));
        assertTrue(fragment.memoryView.getText().toString().startsWith("Stats send size: "));
    }

    static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

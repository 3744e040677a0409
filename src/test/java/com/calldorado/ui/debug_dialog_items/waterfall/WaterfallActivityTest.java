/*
 * Drives the waterfall editor through its add and remove menu dialogs with pick, then checks what
 * is read back. Zones saved by one editor instance appear in the next, in the order they were
 * added. Zones named for the after-call screen make it start InterstitialHolderActivity with the
 * zone in INTERSTITIAL_ZONE: the enter zone on start, the exit zone on destroy. Two more tests
 * cover the pages left after a removal and the lock box after a drag reorders profiles.
 */
package com.calldorado.ui.debug_dialog_items.waterfall;

import static com.selnotor.simple.notepad.TestSupport.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.calldorado.R;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.ad.interstitial.InterstitialHolderActivity;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.debug_dialog_items.waterfall.fragment_zones.ZoneFragment;
import com.selnotor.simple.notepad.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WaterfallActivityTest {

    @Test
    public void addsAndRemovesZonesAndShowsTheSavedListWhenReopened() {
        ActivityController<WaterfallActivity> controller = Robolectric.buildActivity(WaterfallActivity.class).setup();
        WaterfallActivity editor = controller.get();
        // A new editor has no zone pages; pick then adds one through the menu dialog.
        assertEquals(0, editor.pagerAdapter.getCount());

        pick(editor, R.id.action_add_zone, "aftercall_enter_interstitial");
        assertEquals("aftercall_enter_interstitial", editor.pagerAdapter.getPageTitle(0));

        // Removing the only zone brings the page count back to zero.
        pick(editor, R.id.action_remove_zone, "aftercall_enter_interstitial");
        assertEquals(0, editor.pagerAdapter.getCount());

        pick(editor, R.id.action_add_zone, "settings_exit_interstitial");
        pick(editor, R.id.action_add_zone, "incoming_call_interstitial");
        // The first instance is destroyed before the second is built, so the second shows only
        // what was saved: two zones, in the order they were added.
        controller.pause().stop().destroy();

        WaterfallActivity reopened = Robolectric.buildActivity(WaterfallActivity.class).setup().get();
        assertEquals(2, reopened.pagerAdapter.getCount());
        assertEquals("settings_exit_interstitial", reopened.pagerAdapter.getPageTitle(0));
        assertEquals("incoming_call_interstitial", reopened.pagerAdapter.getPageTitle(1));
    }

    @Test
    public void afterCallZonesOfTheSavedWaterfallStartTheInterstitialHolder() {
        ActivityController<WaterfallActivity> editor = Robolectric.buildActivity(WaterfallActivity.class).setup();
        pick(editor.get(), R.id.action_add_zone, "aftercall_enter_interstitial");
        pick(editor.get(), R.id.action_add_zone, "aftercall_exit_interstitial");
        // Destroying the editor first leaves only the saved waterfall for the after-call screen to
        // read.
        editor.pause().stop().destroy();

        ActivityController<CallerIdActivity> screen = TestSupport.afterCallScreen();
        // getNextStartedActivity returns started intents one at a time in start order, so this one
        // is the holder started when the screen came up.
        Intent enter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InterstitialHolderActivity.class.getName(), enter.getComponent().getClassName());
        assertEquals("aftercall_enter_interstitial", enter.getStringExtra("INTERSTITIAL_ZONE"));
        // No ad network fills here: the holder closes.
        assertTrue(Robolectric.buildActivity(InterstitialHolderActivity.class, enter).setup().get().isFinishing());

        screen.pause().stop().destroy();
        // Destroying the screen starts a second holder, this time for the exit zone.
        Intent exit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("aftercall_exit_interstitial", exit.getStringExtra("INTERSTITIAL_ZONE"));
    }

    /** After a zone is removed, the pages show the zones that are left, not the removed one. */
    @Test
    public void pagesShowTheZonesLeftAfterARemoval() {
        WaterfallActivity editor = Robolectric.buildActivity(WaterfallActivity.class).setup().get();
        pick(editor, R.id.action_add_zone, "settings_exit_interstitial");
        pick(editor, R.id.action_add_zone, "incoming_call_interstitial");
        pick(editor, R.id.action_remove_zone, "settings_exit_interstitial");

        List<String> shown = new ArrayList<>();
        for (Fragment page : editor.getSupportFragmentManager().getFragments()) {
            // Only attached fragments count as shown; a detached one stays in the fragment manager
            // without being on screen.
            if (!page.isDetached()) shown.add(((ZoneFragment) page).adZone.name);
        }
        assertFalse(shown.contains("settings_exit_interstitial"));
    }

    /** A profile's lock box, ticked after a drag moved its row, locks that profile. */
    @Test
    public void lockFollowsTheRowAfterADrag() {
        WaterfallActivity editor = Robolectric.buildActivity(WaterfallActivity.class).setup().get();
        pick(editor, R.id.action_add_zone, "settings_exit_interstitial");
        // After one add the only page is fragment 0. Its profiles are filled directly, then the
        // adapter is told to rebind.
        ZoneFragment page = (ZoneFragment) editor.getSupportFragmentManager().getFragments().get(0);
        for (String name : new String[] {"first", "second"}) {
            AdProfileModel profile = new AdProfileModel();
            profile.name = name;
            page.adProfiles.add(profile);
        }
        page.adapter.notifyDataSetChanged();
        // laidOut lays the list out so that a view holder exists for each position.
        RecyclerView list = laidOut((RecyclerView) page.actionView);
        // Moving row 0 to 1 puts "first" at index 1 and "second" at index 0. Laying out again
        // binds the holder at position 1 to the moved row.
        page.adapter.onItemMoved(0, 1);
        laidOut(list);

        ((RecyclerListAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(1)).lockCheckBox.performClick();
        // The tick must land on the profile now at index 1, "first", and leave "second" at index 0
        // unlocked.
        assertEquals("first", page.adProfiles.get(1).name);
        assertTrue(page.adProfiles.get(1).locked);
        assertFalse(page.adProfiles.get(0).locked);
    }

    /** Opens the menu entry's dialog and taps the row with that zone name. */
    private static void pick(WaterfallActivity editor, int menuItem, String zone) {
        // The menu click opens the dialog whose zone_list is scanned next.
        shadowOf(editor).clickMenuItem(menuItem);
        ListView list = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.zone_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every row equal to the name is clicked, with the position doubling as the id; a name
            // not in the list clicks nothing.
            if (zone.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
        // Idling lets the changes posted by the row click reach the pager before the caller checks
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

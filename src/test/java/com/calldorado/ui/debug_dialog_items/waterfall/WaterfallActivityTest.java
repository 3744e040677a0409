package com.calldorado.ui.debug_dialog_items.waterfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WaterfallActivityTest {

    @Test
    public void addsAndRemovesZonesAndShowsTheSavedListWhenReopened() {
        ActivityController<WaterfallActivity> controller = Robolectric.buildActivity(WaterfallActivity.class).setup();
        WaterfallActivity editor = controller.get();
        assertEquals(0, editor.pagerAdapter.getCount());

        pick(editor, 2131361852, "aftercall_enter_interstitial");
        assertEquals("aftercall_enter_interstitial", editor.pagerAdapter.getPageTitle(0));

        pick(editor, 2131361877, "aftercall_enter_interstitial");
        assertEquals(0, editor.pagerAdapter.getCount());

        pick(editor, 2131361852, "settings_exit_interstitial");
        pick(editor, 2131361852, "incoming_call_interstitial");
        controller.pause().stop().destroy();

        WaterfallActivity reopened = Robolectric.buildActivity(WaterfallActivity.class).setup().get();
        assertEquals(2, reopened.pagerAdapter.getCount());
        assertEquals("settings_exit_interstitial", reopened.pagerAdapter.getPageTitle(0));
        assertEquals("incoming_call_interstitial", reopened.pagerAdapter.getPageTitle(1));
    }

    /** Opens the menu entry's dialog and taps the row with that zone name. */
    private static void pick(WaterfallActivity editor, int menuItem, String zone) {
        shadowOf(editor).clickMenuItem(menuItem);
        ListView list = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(2131362620);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (zone.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Each test resets the shared controller and builds the holder through its full start-up with a
 * zone name in the intent. It then asserts the holder is already finishing, both for a zone never
 * requested and for one that was requested.
 */
package com.calldorado.ad.interstitial;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.InterstitialCallback;
import unnamed.InterstitialController;

/** The holder of a zone's interstitial closes when the zone has nothing to show. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialHolderActivityTest {

    @Before
    public void setUp() {
        // The controller is a static singleton; clearing it keeps a request made in one test out
        // of the next.
        InterstitialController.instance = null;
    }

    private InterstitialHolderActivity hold(String zone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterstitialHolderActivity.class).putExtra("INTERSTITIAL_ZONE", zone);
        // setup() runs create, start and resume, so whatever the holder decides on start-up has
        // already happened when it returns.
        return Robolectric.buildActivity(InterstitialHolderActivity.class, intent).setup().get();
    }

    @Test
    public void zoneWithoutLoaderFinishesTheHolder() {
        assertTrue(hold("aftercall_enter_interstitial").isFinishing());
    }

    @Test
    public void zoneWhoseLoaderHasNothingToShowFinishesTheHolder() {
        // The request registers this zone with the controller; the empty callback ignores the
        // outcome.
        InterstitialController.getInstance(RuntimeEnvironment.getApplication()).requestInterstitial("settings_exit_interstitial", new InterstitialCallback() {
            @Override public void onSuccess() { }
            @Override public void onAllFailed() { }
        });
        assertTrue(hold("settings_exit_interstitial").isFinishing());
    }
}

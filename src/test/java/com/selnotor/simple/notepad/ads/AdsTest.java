/*
 * Exercises the ad helpers InterstitialUtils and AdMobLoadAds with ad classes that load nothing
 * unless InterstitialAd.fillNextLoad hands one to the next load. Before each test, both
 * singletons' static instance fields are cleared so retry flags and loaded ads do not carry over.
 * A recording AdClosedListener acts as a screen's listener and finishes the activity on close.
 * This lets the tests check that the screen is let go whether or not an ad shows. The last test
 * uses EditorActivity's back press to show that a remote-config flag decides whether an
 * interstitial is requested at all.
 */
package com.selnotor.simple.notepad.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selnotor.simple.notepad.MyApplication;
import com.selnotor.simple.notepad.TestSupport;
import com.selnotor.simple.notepad.activities.EditorActivity;
import com.selnotor.simple.notepad.utilities.NavigationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    /**
     * Callback names in arrival order, compared as a whole so any extra callback fails the test.
     */
    private final List<String> calls = new ArrayList<>();

    /** Records the calls and finishes the screen on onAdClosed, as the screens' listeners do. */
    private final InterstitialUtils.AdClosedListener listener = new InterstitialUtils.AdClosedListener() {
        public void onAdRequested() { calls.add("requested"); }
        public void onAdFailed() { calls.add("failed"); }
        public void onAdReady() { calls.add("ready"); }
        public void onAdClosed() { calls.add("closed"); activity.finish(); }
    };

    @Before
    public void setUp() {
        // Clearing the static instances makes getInstance build new helpers with fresh flags.
        InterstitialUtils.instance = null;
        AdMobLoadAds.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void interstitialWithNoFillLetsTheScreenFinishAndRetriesTheLoadOnce() {
        InterstitialUtils utils = InterstitialUtils.getInstance();
        utils.showAd(activity, listener);
        shadowOf(Looper.getMainLooper()).idle();

        // With nothing loaded, showAd goes straight to onAdClosed, and none of the requested,
        // failed or ready callbacks reach this listener.
        assertEquals(List.of("closed"), calls);
        assertTrue(activity.isFinishing());
        // Both flags true means one reload was tried and the helper is still free to load again.
        assertTrue(utils.loadRetried);
        assertTrue(utils.canLoad);
    }

    @Test
    public void preloadedInterstitialFinishesTheScreenWhenDismissed() {
        InterstitialAd ad = new InterstitialAd();
        // Primes the next load to succeed with this ad object, which the test dismisses later.
        InterstitialAd.fillNextLoad(ad);
        InterstitialUtils.getInstance().loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        InterstitialUtils.getInstance().showAd(activity, listener);
        // The screen stays open while the ad is showing; only the dismissal triggers onAdClosed.
        assertFalse(activity.isFinishing());
        ad.dismiss();

        assertEquals(List.of("closed"), calls);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerWithNoFillShowsNothingAfterItsOneRetry() {
        LinearLayout container = new LinearLayout(activity);
        activity.setContentView(container);

        AdMobLoadAds banner = AdMobLoadAds.getInstance();
        banner.loadDefaultBanner(activity, container);
        shadowOf(Looper.getMainLooper()).idle();

        // Checks the banner unit id string the helper loaded with.
        assertEquals("ca-app-pub-0000000000000000/BANNER_AD_UNIT_ID", AdMobLoadAds.bannerAdUnitId);
        assertTrue(banner.retried);
        // Even after its one retry fails, the AdView is still added to the container, but it holds
        // no child views.
        assertEquals(1, container.getChildCount());
        assertEquals(0, ((AdView) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void editorBackPressRequestsAnInterstitialOnlyWhenRemoteConfigSwitchesItOn() throws Exception {
        TestSupport.freshDatabase();
        Intent newNote = NavigationUtils.createNewNoteIntent(0, activity);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, newNote).setup().get();
        editor.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        // A request time above zero shows the back press asked for an interstitial under the
        // default remote-config value.
        assertTrue(InterstitialUtils.instance.lastRequestTime > 0);

        // Clearing the instance lets the null check below show whether the second back press
        // touched InterstitialUtils.
        InterstitialUtils.instance = null;
        // With this remote-config key set to false, a new editor still finishes on back press but
        // never creates InterstitialUtils.
        MyApplication.remoteConfig.setDefaultsAsync(Map.of("com_selnotor_simple_calendar_Display_INT_NOTES", false));
        editor = Robolectric.buildActivity(EditorActivity.class, newNote).setup().get();
        editor.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(editor.isFinishing());
        assertNull(InterstitialUtils.instance);
    }
}

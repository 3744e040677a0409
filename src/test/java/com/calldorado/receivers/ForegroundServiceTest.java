/*
 * Drives the call service the way a real call does. A phone-state broadcast reaches the receiver,
 * the receiver starts ForegroundService, and each start runs on one service instance kept for the
 * whole test. The tests then follow what a call brings up (the in-call overlay, its notification
 * and the after-call screen) and walk the settings, debug and block screens reached from there.
 * Helpers take the next started service or activity and assert its class, so each step expects
 * exactly the next screen.
 */
package com.calldorado.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.calldorado.ui.debug_dialog_items.debug_fragments.DebugTabsTest.find;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.telephony.TelephonyManager;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.blocking.BlockActivity;
import com.calldorado.blocking.BlockFromContactsActivity;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.wic.WicDialogActivity;
import com.calldorado.util.TelephonyUtil;
import com.selnotor.simple.notepad.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.CallerIdSettings;

/** A phone call as the phone-state receiver hands it to the call service. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    private Application app;
    /**
     * Created on the first phoneState call and reused, so every later state in a test reaches the
     * same service.
     */
    private ServiceController<ForegroundService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted so the service's notification can be posted and then read back by the
        // missed-call test.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Sends the phone-state broadcast and runs the service start it causes (the stats test makes its calls with it). */
    public void phoneState(String state, String number) {
        Intent broadcast = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        // Only the ringing state carries a number; the idle state is sent without one.
        if (number != null) broadcast.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(broadcast);
        // Idling the main looper delivers the broadcast, which queues the service start read
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), start.getComponent().getClassName());
        if (service == null) service = Robolectric.buildService(ForegroundService.class, start).create();
        // Each state runs as a new start command on the same service, with no flags and start id
        // 1.
        service.withIntent(start).startCommand(0, 1);
        // A second idle runs the work the service posts while handling the state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void acceptConditions() {
        // Both conditions must be accepted; the last test shows that a call without them brings up
        // no after-call screen.
        HashMap<Calldorado.Condition, Boolean> conditions = new HashMap<>();
        conditions.put(Calldorado.Condition.EULA, true);
        conditions.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.acceptConditions(app, conditions);
    }

    /** Rings with a number: returns the in-call overlay the call brings up. */
    private WicDialogActivity ring() {
        // Accepted before the call rings, since the overlay is expected as the very next started
        // activity.
        acceptConditions();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+4531234567");
        Intent wic = shadowOf(app).getNextStartedActivity();
        assertEquals(WicDialogActivity.class.getName(), wic.getComponent().getClassName());
        // setup() runs the overlay through create, start and resume; the idle after it lets its
        // views fill.
        WicDialogActivity overlay = Robolectric.buildActivity(WicDialogActivity.class, wic).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return overlay;
    }

    @Test
    public void missedCallFromAContactShowsItsNameInTheNotificationAndOverlayThenTheAfterCallScreen() {
        // Contact reading is granted first so the lookup below may run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        RoboCursor contact = new RoboCursor();
        contact.setColumnNames(Arrays.asList(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME));
        contact.setResults(new Object[][]{{7L, "Jane Doe"}});
        // The cursor is bound to the exact lookup URI, with the number escaped by Uri.encode ("+"
        // becomes "%2B"), so only a query for this number gets the contact row.
        shadowOf(app.getContentResolver()).setCursor(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode("+4531234567")), contact);

        WicDialogActivity overlay = ring();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The ringing call's notification text is the contact's name and the number, joined by a
        // space.
        Notification notification = shadowOf(notifications).getNotification(11553353);
        assertEquals("Jane Doe +4531234567", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        TextView name = overlay.findViewById(com.calldorado.R.id.wic_upper_text);
        assertEquals("Jane Doe", name.getText().toString());
        TextView number = overlay.findViewById(com.calldorado.R.id.wic_lower_text);
        // Compared with TelephonyUtil's own formatting, so the test does not depend on one number
        // format.
        assertEquals(TelephonyUtil.formatNumber("+4531234567"), number.getText().toString());

        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        // The idle state closes the overlay and starts the after-call screen, which must be the
        // next activity started.
        assertTrue(overlay.isFinishing());
        Intent afterCall = shadowOf(app).getNextStartedActivity();
        assertEquals(CallerIdActivity.class.getName(), afterCall.getComponent().getClassName());
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class, afterCall).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The after-call screen hosts the note title field from this app's own resources.
        assertNotNull(screen.findViewById(com.selnotor.simple.notepad.R.id.edit_note_title));
    }

    /** Taps the view with this text on a screen: returns the screen the tap starts. */
    private <T extends Activity> ActivityController<T> tap(Activity screen, String text, Class<T> next) {
        // find matches a view by its text; the idle runs the click's posted work before the
        // started intent is read from this screen's queue.
        find(screen.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        // Returns the controller, not the activity, so callers can also read the new screen's own
        // started intents.
        return Robolectric.buildActivity(next, started).setup();
    }

    @Test
    public void afterCallSettingsStoreASwitchAndOpenTheDebugScreenWithItsTabs() {
        // The ad-zone config is stored before any screen starts, so entering settings has an
        // interstitial zone with one profile to request.
        app.getSharedPreferences("calldorado.banners", 0).edit().putString("adZones",
                "[{\"name\":\"settings_enter_interstitial\",\"profiles\":[{\"name\":\"gam\",\"network\":\"dfp\",\"key\":\"/1/i\"}]}]").commit();
        CallerIdActivity screen = TestSupport.afterCallScreen().get();
        // Stored before settings opens, which makes the settings screen show "Client ID: 1234".
        app.getSharedPreferences("cdo_config_client", 0).edit().putString("clid", "1234").commit();
        ActivityController<SettingsActivity> settings = tap(screen, "Settings", SettingsActivity.class);
        // Opening settings itself starts the interstitial holder for the settings entry zone,
        // flagged as coming from settings.
        Intent interstitial = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals("settings_enter_interstitial", interstitial.getStringExtra("INTERSTITIAL_ZONE"));
        assertTrue(interstitial.getBooleanExtra("FROM_SETTINGS", false));

        ((View) find(settings.get().getWindow().getDecorView(), "Missed calls").getParent()).performClick();
        // The click went to the label's parent row, and that turns the missed-call setting off.
        assertFalse(CallerIdSettings.getInstance(app).isMissedCall());

        // Two taps on the client id, then one on the title, switch debug mode on; the screen is drawn again.
        for (String text : new String[]{"Client ID: 1234", "Client ID: 1234", "Settings"}) {
            find(settings.get().getWindow().getDecorView(), text).performClick();
        }
        // The idle lets the redrawn screen add the Debug entry that the next tap looks for.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CalldoradoApplication.getInstance(app).configs.getDebugConfig().isDebugMode());

        DebugActivity debug = tap(settings.get(), "Debug", DebugActivity.class).get();
        for (String tab : new String[]{"Ads", "Server", "Stats", "History"}) {
            assertNotNull(find(debug.getWindow().getDecorView(), tab));
        }
        // The ads tab's page is the one showing when the debug screen opens.
        assertTrue(debug.getSupportFragmentManager().findFragmentById(com.calldorado.R.id.debug_tab_page) instanceof AdFragment);
    }

    /** The phone book: one contact, answered in whatever columns are asked for. */
    public static class PhoneBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Map<String, Object> contact = Map.of(ContactsContract.Contacts._ID, 1L, ContactsContract.Contacts.DISPLAY_NAME, "Pat",
                    ContactsContract.CommonDataKinds.Phone.NUMBER, "+4531234567");
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            // Any URI gets the same single contact; each requested column is filled from the map
            // by name, and a column not in the map comes back null. A projection of _ID and
            // DISPLAY_NAME gives a row of 1 and the name.
            for (int i = 0; i < projection.length; i++) row[i] = contact.get(projection[i]);
            cursor.addRow(row);
            return cursor;
        }
        /**
         * Only query returns data; the other operations are no-ops.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aNumberBlockedFromContactsIsBlockedOnTheNextCall() {
        CallerIdActivity screen = TestSupport.afterCallScreen().get();
        SettingsActivity settings = tap(screen, "Settings", SettingsActivity.class).get();
        ShadowRoleManager roles = shadowOf(app.getSystemService(RoleManager.class));
        // The call-screening role is made both available and held before the block list opens.
        roles.addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
        roles.addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        BlockActivity blockList = tap(settings, "Block numbers", BlockActivity.class).get();

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registered under the contacts authority, so every contacts query in the app reaches
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        find(blockList.getWindow().getDecorView(), "Add").performClick();
        // Add opens a choice dialog; its first item starts the contact picker read next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(blockList).getNextStartedActivity();
        BlockFromContactsActivity contacts = Robolectric.buildActivity(BlockFromContactsActivity.class, picker).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) find(contacts.getWindow().getDecorView(), "Pat\n+4531234567").getParent()).getChildAt(1).performClick();
        find(contacts.getWindow().getDecorView(), "Done").performClick();
        // Done closes the picker with the contact chosen.
        assertTrue(contacts.isFinishing());

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+4531234567");
        // The next ringing call from the picked number is flagged as blocked in the shared
        // phone-state data.
        assertTrue(CalldoradoApplication.getInstance(app).getPhoneStateData().blocked);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        // Drains every activity started during the call; none may be the after-call screen.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(CallerIdActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void flingClosesTheOverlay() {
        WicDialogActivity overlay = ring();
        View container = overlay.container;
        long t = SystemClock.uptimeMillis();
        // The finger moves 390 px to the right in 20 ms (x from 10 to 400, y fixed), a swipe long
        // and fast enough to close the overlay.
        container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 10, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400, 10, 0));
        assertTrue(overlay.isFinishing());
    }

    @Test
    public void withoutAcceptedConditionsThereIsNoAfterCallScreen() {
        // Conditions are never accepted here; the service still starts for both states, as
        // phoneState asserts, but no activity follows.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+4531234567");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

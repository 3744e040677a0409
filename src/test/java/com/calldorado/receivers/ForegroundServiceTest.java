package com.calldorado.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.telephony.TelephonyManager;

import com.calldorado.Calldorado;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.wic.WicDialogActivity;
import com.calldorado.util.TelephonyUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;
import java.util.HashMap;

/** A phone call as the phone-state receiver hands it to the call service. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    private Application app;
    private ServiceController<ForegroundService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Sends the phone-state broadcast and runs the service start it causes (the stats test makes its calls with it). */
    public void phoneState(String state, String number) {
        Intent broadcast = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) broadcast.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), start.getComponent().getClassName());
        if (service == null) service = Robolectric.buildService(ForegroundService.class, start).create();
        service.withIntent(start).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void acceptConditions() {
        HashMap<Calldorado.Condition, Boolean> conditions = new HashMap<>();
        conditions.put(Calldorado.Condition.EULA, true);
        conditions.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.a(app, conditions);
    }

    /** Rings with a number: returns the in-call overlay the call brings up. */
    private WicDialogActivity ring() {
        acceptConditions();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+4531234567");
        Intent wic = shadowOf(app).getNextStartedActivity();
        assertEquals(WicDialogActivity.class.getName(), wic.getComponent().getClassName());
        WicDialogActivity overlay = Robolectric.buildActivity(WicDialogActivity.class, wic).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return overlay;
    }

    @Test
    public void missedCallFromAContactShowsItsNameInTheNotificationAndOverlayThenTheAfterCallScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        RoboCursor contact = new RoboCursor();
        contact.setColumnNames(Arrays.asList(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME));
        contact.setResults(new Object[][]{{7L, "Jane Doe"}});
        shadowOf(app.getContentResolver()).setCursor(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode("+4531234567")), contact);

        WicDialogActivity overlay = ring();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getNotification(11553353);
        assertEquals("Jane Doe +4531234567", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        TextView name = overlay.findViewById(com.calldorado.R.id.wic_upper_text);
        assertEquals("Jane Doe", name.getText().toString());
        TextView number = overlay.findViewById(com.calldorado.R.id.wic_lower_text);
        assertEquals(TelephonyUtil.formatNumber("+4531234567"), number.getText().toString());

        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertTrue(overlay.isFinishing());
        Intent afterCall = shadowOf(app).getNextStartedActivity();
        assertEquals(CallerIdActivity.class.getName(), afterCall.getComponent().getClassName());
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class, afterCall).setup().get();
        assertNotNull(screen.findViewById(com.selnotor.simple.notepad.R.id.edit_note_title));
    }

    @Test
    public void flingClosesTheOverlay() {
        WicDialogActivity overlay = ring();
        View container = overlay.container;
        long t = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 10, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400, 10, 0));
        assertTrue(overlay.isFinishing());
    }

    @Test
    public void withoutAcceptedConditionsThereIsNoAfterCallScreen() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+4531234567");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

/*
 * Starts a real HTTP server on the loopback address and points the statsUrl setting at it. Each
 * test stores events in the stats database, asks StatsJobScheduler for a send and pumps the main
 * looper until the request has arrived and been answered. The server handler records every request
 * body and replies with the status held in the status field, so a test picks success or failure
 * before it sends. The checks cover what the reply leaves behind: rows in the events table, the
 * last dispatch time, the failure counter in the client config and a data-cleared broadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.calldorado.CalldoradoApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stored stats go to the stats server ("statsUrl", pointed at this machine) and the reply decides what stays. */
@RunWith(RobolectricTestRunner.class)
public class DispatchResponseHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list, because the server's handler thread adds bodies while the test thread
     * reads them.
     */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    /**
     * The status the handler answers with; it stays 200 unless a test changes it before sending.
     */
    private int status = 200;
    private StatsDbHelper db;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress when the URL
        // is built; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the body one byte at a time until the end of the stream.
            for (int b; (b = in.read()) != -1; ) body.write(b);
            received.add(body.toString());
            // The content length of 2 matches the two bytes of "OK"; closing the exchange ends the
            // reply for the client.
            exchange.sendResponseHeaders(status, 2);
            exchange.getResponseBody().write("OK".getBytes());
            exchange.close();
        });
        server.start();
        CalldoradoApplication.getInstance(context).configs.getGeneralConfig()
                .putString("statsUrl", "http://localhost:" + server.getAddress().getPort() + "/r/Report.ashx", false, false);
        // Both held instances are cleared before use, so whatever an earlier test in the same
        // process left there is dropped.
        StatsDbHelper.instance = null;
        VolleyQueue.instance = null;
        db = StatsDbHelper.getInstance(context);
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once and frees its port before the next test's server
        // starts.
        server.stop(0);
    }

    private long stored() {
        return android.database.DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "events");
    }

    /** Asks for a send and waits for the server's answer. */
    private void send() throws InterruptedException {
        StatsJobScheduler.scheduleSend(context, "Debug dialog");
        awaitAnswer();
    }

    /** Runs the main looper (work start, Volley's answer) until the server's answer was handled (the Stats tab test waits with it). */
    public void awaitAnswer() throws InterruptedException {
        // Runs at most 400 rounds of 25 ms, about 10 s, and stops only once a body has arrived and
        // i is a multiple of 40. Example: a request that lands at round 5 still gets rounds 6 to
        // 39 of idling, so the reply can be handled before the checks run. If nothing arrives, the
        // loop ends silently and the test's asserts fail.
        for (int i = 0; i < 400 && (received.isEmpty() || i % 40 != 0); i++) {
            Thread.sleep(25);
            // Runs the tasks queued on the main looper, where the work start and Volley's answer
            // are delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sentEventsAreRemovedOnceTheServerTookThem() throws Exception {
        // Two events are stored, so the checks can see that both went out in one request.
        db.insertEvent(new StatModel(1L, "call_started", null, "1.0"));
        db.insertEvent(new StatModel(2L, "aftercall_shown", null, "1.0"));

        send();

        assertEquals(1, received.size());
        assertTrue(received.get(0).contains("\"event\":\"call_started\"") && received.get(0).contains("aftercall_shown"));
        // With a 200 reply, the sent rows are deleted.
        assertEquals(0, stored());
        // The default of 0 means only a stored positive time passes.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getLong("last_stats_dispatch", 0) > 0);
        assertEquals(0, CalldoradoApplication.getInstance(context).configs.getClientConfig().statsSendFailures);
    }

    @Test
    public void aFailedSendKeepsTheEventsAndCountsTheFailure() throws Exception {
        // Set before the send, so the handler answers 500.
        status = 500;
        db.insertEvent(new StatModel(1L, "call_started", null, "1.0"));

        send();

        assertEquals(1, received.size());
        // After the failure, the event is still stored and the failure counter is 1.
        assertEquals(1, stored());
        assertEquals(1, CalldoradoApplication.getInstance(context).configs.getClientConfig().statsSendFailures);
    }

    @Test
    public void aSentConsentRevocationTellsTheOtherAppsTheDataIsCleared() throws Exception {
        db.insertEvent(new StatModel(1L, "user_consent_revoked_by_user", null, "1.0"));

        send();

        // Robolectric records broadcasts sent from the application; get() throws if none with this
        // action was sent, which fails the test.
        Intent cleared = shadowOf((android.app.Application) context).getBroadcastIntents().stream()
                .filter(intent -> "com.calldorado.android.intent.DATA_CLEARED".equals(intent.getAction())).findFirst().get();
        // The extra carries the sending app's own package name.
        assertEquals(context.getPackageName(), cleared.getStringExtra("packageName"));
        assertEquals(0, stored());
    }
}

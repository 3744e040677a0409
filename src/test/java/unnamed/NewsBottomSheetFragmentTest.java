/*
 * Tests that the after-call screen's news card opens the news sheet filled from an HTTP response.
 * A loopback server answers every request with one fixed JSON body and counts the requests. setUp
 * points the SDK's "newsUrl" setting at that server and resets the shared Volley queue and the
 * database before each test. openSheet drives two after-call screens: the first starts the fetch,
 * the second shows the news card, which gets tapped. Each test then polls with await until the
 * sheet's adapter holds both headlines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.news.NewsCardLayout;
import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** The news the SDK's news request brings ("newsUrl", pointed at this machine), shown from the after-call screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsBottomSheetFragmentTest {
    /**
     * One topic, two headlines of that topic and one article; the "num-topic-news" value of 5 is
     * the one openSheet polls the preferences for.
     */
    private static final String NEWS = "{\"livenews-topic\":[{\"topic-id\":\"sport\",\"topic-name\":\"Sport\"}],"
            + "\"livenews-headline\":[{\"topic-id\":\"sport\",\"headline\":["
            + headline("n1", "Cup final tonight", "2024:05:02:10:00:00") + "," + headline("n2", "Derby on Sunday", "2024:05:01:10:00:00") + "]}],"
            + "\"article\":[{\"headline-id\":\"n1\",\"content\":\"Both teams are ready.\"}],"
            + "\"article-settings\":[{\"total-num-news\":20,\"num-topic-news\":5}]}";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Lets openSheet assert that exactly one fetch happened across both screens.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    /**
     * Only the id, title and published timestamp vary between headlines; every other field is
     * fixed, and some are empty.
     */
    private static String headline(String id, String title, String published) {
        return "{\"headline-id\":\"" + id + "\",\"title\":\"" + title + "\",\"description\":\"\",\"provider-headline-url\":\"https://news.example/" + id
                + "\",\"image-url\":\"\",\"published-timestamp\":\"" + published + "\",\"country-id\":\"dk\",\"create-timestamp\":\"\","
                + "\"locale\":\"da\",\"source-name\":\"Daily\",\"source-headline-url\":\"https://news.example\"}";
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress; a backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context "/" matches every path, so the "/livenews" path in the URL gets the same
        // body as any other.
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = NEWS.getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length must equal the bytes written next, or the client sees a broken
            // response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The port is known only after start, so the setting is written afterwards.
        CalldoradoApplication.getInstance(context).configs.getGeneralConfig()
                .putString("newsUrl", "http://localhost:" + server.getAddress().getPort() + "/livenews", false, false);
        // Clearing the static queue means no test reuses a queue left by an earlier one.
        VolleyQueue.instance = null;
        TestSupport.freshDatabase();
    }

    @After
    public void tearDown() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Runs the main looper (Volley's answer) and waits for the news loaders' background work until done holds. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 10 ms; if done never holds it returns silently and the following
        // assertions fail instead.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runs the main-looper tasks queued so far, which is where the response is handled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A second after-call screen, its news card tapped: the sheet is open on it. */
    private ActivityController<CallerIdActivity> openSheet() throws Exception {
        // The first after-call screen's topics refresh asks for the news; the next call's screen shows them.
        TestSupport.afterCallScreen();
        await(() -> context.getSharedPreferences("news_removal_preferences", 0).getLong("num-topic-news", 0) == 5);
        ActivityController<CallerIdActivity> controller = TestSupport.afterCallScreen();
        CallerIdActivity screen = controller.get();
        // The second screen shows news already stored and does not fetch again.
        assertEquals(1, requests.get());

        RecyclerView cards = (RecyclerView) screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        // The news card is the second card in the list.
        NewsCardLayout newsCard = (NewsCardLayout) ((CardRecyclerAdapter) cards.getAdapter()).cardItems.get(1).view;
        assertEquals("Cup final tonight", newsCard.titleView.getText().toString());
        // The card drops a tap within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        newsCard.performClick();
        // Lets the click's fragment transaction commit, so the sheet can be found by its "news"
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void afterCallNewsCardOpensTheSheetWithTheArticlesTheServerSent() throws Exception {
        CallerIdActivity screen = openSheet().get();
        NewsBottomSheetFragment sheet = (NewsBottomSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("news");
        await(() -> sheet.adapter.getItemCount() == 2 && "n1".equals(sheet.adapter.newsItems.get(0).id));

        assertEquals("Cup final tonight", ((TextView) sheet.newsList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Derby on Sunday", ((TextView) sheet.newsList.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void sheetIsOpenAgainWhenTheScreenIsRebuilt() throws Exception {
        // A rotation rebuilds the after-call screen with the sheet open.
        ActivityController<CallerIdActivity> controller = openSheet();
        // Destroys and rebuilds the activity; the sheet comes back through the activity's
        // FragmentFactory.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        NewsBottomSheetFragment sheet = (NewsBottomSheetFragment) controller.get().getSupportFragmentManager().findFragmentByTag("news");
        await(() -> sheet.adapter.getItemCount() == 2 && "n1".equals(sheet.adapter.newsItems.get(0).id));
        // The rebuilt sheet is bound to the new activity, not the destroyed one.
        assertEquals(controller.get(), sheet.hostContext);
    }
}

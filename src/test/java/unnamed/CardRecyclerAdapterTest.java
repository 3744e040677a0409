package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The after-call card list: its cards, their clicks, and the ad cards spliced between them. */
@RunWith(RobolectricTestRunner.class)
public class CardRecyclerAdapterTest {
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    private static CardItem card(int type, String title, String text) {
        CardItem card = new CardItem();
        card.type = type;
        card.title = title;
        card.text = text;
        return card;
    }

    private CardRecyclerAdapter show(CardItem... cards) {
        CardRecyclerAdapter adapter = new CardRecyclerAdapter(activity, new ArrayList<>(Arrays.asList(cards)), list);
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return adapter;
    }

    private CardRecyclerAdapter.CardViewHolder row(int position) {
        return (CardRecyclerAdapter.CardViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listShowsItsCardsAndACardClickRunsItsAction() {
        boolean[] ran = {false};
        CardItem callInfo = card(300, "Call info", "Called 2 minutes ago");
        callInfo.action = () -> ran[0] = true;
        callInfo.clickTarget = CardItem.CardType.CARD;
        show(callInfo, card(520, "Quote of the day", null));

        assertEquals(2, list.getChildCount());
        assertEquals("Call info", row(0).titleView.getText().toString());
        assertEquals("Called 2 minutes ago", row(0).textView.getText().toString());
        assertEquals("Quote of the day", row(1).titleView.getText().toString());
        assertEquals(View.GONE, row(1).textView.getVisibility());
        row(0).cardView.performClick();
        assertTrue(ran[0]);
    }

    @Test
    public void adCardGoesAfterTheFirstCardAndLeavesWhenNoAdFills() {
        CalldoradoApplication.getInstance(activity).configs.getNoShowConfig().G = true;
        CardRecyclerAdapter adapter = show(card(300, "Call info", null), card(480, "Call log", null), card(320, "Map", null));

        assertEquals(4, adapter.getItemCount());
        assertEquals(360, adapter.cardItems.get(1).type);
        assertEquals("Call log", adapter.cardItems.get(2).title);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adapter.getItemCount());
        assertEquals("Call log", adapter.cardItems.get(1).title);
    }

    @Test
    public void termsCardLinksTheTermsUnlessItShowsTheStockText() {
        StringProvider strings = StringProvider.getInstance(activity);
        show(card(740, "Terms", "We updated our terms."), card(740, "Terms", strings.eulaCardText));

        assertTrue(row(0).textView.getText().toString().endsWith(strings.eulaLinkText));
        assertEquals(View.VISIBLE, row(0).featureCard.getVisibility());
        assertEquals(View.GONE, row(1).featureCard.getVisibility());
    }
}

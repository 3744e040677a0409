package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.ad_card.CardAdView;
import com.selnotor.simple.notepad.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The after-call card list after a call: the ad cards it splices between the cards. */
@RunWith(RobolectricTestRunner.class)
public class CardRecyclerAdapterTest {

    @Test
    public void adCardGoesAfterTheFirstCardAndLeavesWhenNoAdFills() throws Exception {
        TestSupport.freshDatabase();
        // Card ads switched on, as the SDK's server settings would.
        CalldoradoApplication.getInstance(RuntimeEnvironment.getApplication()).configs.getNoShowConfig().G = true;
        CallerIdActivity screen = TestSupport.afterCallScreen().get();
        RecyclerView cards = (RecyclerView) screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        CardRecyclerAdapter adapter = (CardRecyclerAdapter) cards.getAdapter();

        // One ad card went in after the quick note; no ad filled it, so the list shows the quick note alone.
        assertEquals(1, adapter.pendingCards.size());
        assertEquals(1, ((CardAdView) adapter.pendingCards.get(0).view).getPositionInAdapter());
        assertEquals(1, adapter.getItemCount());
        assertEquals(351, adapter.cardItems.get(0).type);
    }

    /** A list of content cards with prebuilt views, and the adapter splicing ad cards between them. */
    private static CardRecyclerAdapter adapterOver(int contentCards) {
        Context context = RuntimeEnvironment.getApplication();
        CalldoradoApplication.getInstance(context).configs.getNoShowConfig().G = true;
        ArrayList<CardItem> cards = new ArrayList<>();
        for (int i = 0; i < contentCards; i++) {
            CardItem card = new CardItem();
            card.type = 351;
            card.view = new View(context);
            cards.add(card);
        }
        return new CardRecyclerAdapter(context, cards, new RecyclerView(context));
    }

    @Test
    public void adCardsLeaveOneAfterAnotherAndComeBackAsInsertions() {
        CardRecyclerAdapter adapter = adapterOver(12);
        ArrayList<Integer> adPositions = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.cardItems.get(i).view instanceof CardAdView) adPositions.add(i);
        }
        int count = adapter.getItemCount();
        ArrayList<String> changes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("removed " + positionStart);
            }
        });

        // The first ad card hides, then the last one at the place it has moved up to.
        adapter.cardListener.onHidden(adPositions.get(0));
        adapter.cardListener.onHidden(adPositions.get(adPositions.size() - 1) - 1);
        assertEquals(count - 2, adapter.getItemCount());
        // The first one's ad shows after all: it goes back in at its place.
        adapter.cardListener.onShown(adPositions.get(0));
        assertEquals(count - 1, adapter.getItemCount());
        assertEquals("inserted " + adPositions.get(0), changes.get(2));
    }

    @Test
    public void prebuiltCardMovesToTheHolderItIsBoundTo() {
        CardRecyclerAdapter adapter = adapterOver(1);
        FrameLayout parent = new FrameLayout(adapter.context);
        CardRecyclerAdapter.CardViewHolder first = (CardRecyclerAdapter.CardViewHolder) adapter.onCreateViewHolder(parent, 351);
        CardRecyclerAdapter.CardViewHolder second = (CardRecyclerAdapter.CardViewHolder) adapter.onCreateViewHolder(parent, 351);

        // The card scrolls off in one holder and comes back in another, the first still holding its view.
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 0);
        assertEquals(second.cardView, adapter.cardItems.get(0).view.getParent());
    }
}

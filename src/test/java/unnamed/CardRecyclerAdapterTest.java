package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.ad_card.CardAdView;
import com.selnotor.simple.notepad.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The after-call card list after a call: the ad cards it splices between the cards. */
@RunWith(RobolectricTestRunner.class)
public class CardRecyclerAdapterTest {

    @Test
    public void adCardGoesAfterTheFirstCardAndLeavesWhenNoAdFills() throws Exception {
        // Starts from a fresh database, so the card list holds only what this test sets up.
        TestSupport.freshDatabase();
        // Card ads switched on, as the SDK's server settings would.
        CalldoradoApplication.getInstance(RuntimeEnvironment.getApplication()).configs.getNoShowConfig().G = true;
        CallerIdActivity screen = TestSupport.afterCallScreen().get();
        // The card list is the view of the fragment placed in android.R.id.content.
        RecyclerView cards = (RecyclerView) screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        CardRecyclerAdapter adapter = (CardRecyclerAdapter) cards.getAdapter();

        // One ad card went in after the quick note; no ad filled it, so the list shows the quick note alone.
        assertEquals(1, adapter.pendingCards.size());
        // Position 1 means right after the first card, which sits at index 0.
        assertEquals(1, ((CardAdView) adapter.pendingCards.get(0).view).getPositionInAdapter());
        // The unfilled ad card stays pending, so only the first card is counted.
        assertEquals(1, adapter.getItemCount());
        assertEquals(351, adapter.cardItems.get(0).type);
    }
}

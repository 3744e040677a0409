/*
 * Handles clicks for the news bottom sheet, sharing its state through the fragment's public
 * fields. Mode 0 handles a topic chip click: it moves the selection highlight, records the new
 * selectedTopic, clears the list, scrolls the chip into view, marks its badge seen, schedules the
 * topic load and sends a stats event. Any other mode handles the back action: it hides the item
 * detail and shows the topic chips and news list again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.news.data.TopicItemKotlin;
import com.google.android.material.chip.Chip;

public final class ChipClickListener implements View.OnClickListener {

    public final int mode;

    public final NewsBottomSheetFragment sheet;

    public ChipClickListener(NewsBottomSheetFragment newsBottomSheetFragment, int mode) {
        this.mode = mode;
        this.sheet = newsBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NewsBottomSheetFragment newsBottomSheetFragment = this.sheet;
                DebugLog.debug("BottomSheetFragment", "On Chip clicked: ");
                // The clicked view must be a direct child of the chip group for this index to
                // match a topic position.
                int indexOfChild = newsBottomSheetFragment.topicChips.indexOfChild(view);
                int previous = newsBottomSheetFragment.selectedTopic;
                // Clicking the chip that is already selected forces it back to checked, so a
                // second tap cannot leave no topic selected.
                if (indexOfChild == previous) {
                    ((Chip) newsBottomSheetFragment.topicChips.getChildAt(previous)).setChecked(true);
                } else {
                    ((Chip) newsBottomSheetFragment.topicChips.getChildAt(previous)).setTextColor(newsBottomSheetFragment.colors.getUnselectedTextColor());
                    ((Chip) newsBottomSheetFragment.topicChips.getChildAt(indexOfChild)).setTextColor(newsBottomSheetFragment.darkMode ? Color.parseColor("#121212") : newsBottomSheetFragment.colors.getSelectedTextColor());
                    // Old items are cleared right away; the new topic's items come from the
                    // delayed load posted below.
                    newsBottomSheetFragment.adapter.clearItems();
                    ((Chip) newsBottomSheetFragment.topicChips.getChildAt(newsBottomSheetFragment.selectedTopic)).setChecked(false);
                    // The previous chip is unchecked before this assignment because that line
                    // reads selectedTopic as the old index.
                    newsBottomSheetFragment.selectedTopic = indexOfChild;
                    // Posting lets the scroll run after the chip group's pending layout.
                    newsBottomSheetFragment.topicChips.post(new ChipScrollRunnable(newsBottomSheetFragment, indexOfChild));
                    Context context = newsBottomSheetFragment.getContext();
                    // The seen badge is keyed by the hash code of the topic id, so each topic is
                    // keyed by its id rather than by its chip position.
                    BadgeStore.forContext(context).markSeen(((TopicItemKotlin) newsBottomSheetFragment.topics.get(newsBottomSheetFragment.selectedTopic)).id.hashCode());
                    // The topic load starts 100 ms later on the fragment's handler, after the list
                    // has been cleared.
                    newsBottomSheetFragment.handler.postDelayed(new TopicLoadRunnable(newsBottomSheetFragment), 100L);
                    StatsReceiver.broadcastStats(context, "live_news_chip_clicked", ((TopicItemKotlin) newsBottomSheetFragment.topics.get(newsBottomSheetFragment.selectedTopic)).id);
                }
                break;
            default:
                // Returns from a single opened item to the topic list and resets showingItem so
                // later logic treats the list as visible.
                NewsBottomSheetFragment newsBottomSheetFragment2 = this.sheet;
                newsBottomSheetFragment2.backButton.setVisibility(View.GONE);
                newsBottomSheetFragment2.itemLayout.setVisibility(View.GONE);
                newsBottomSheetFragment2.topicScroll.setVisibility(View.VISIBLE);
                newsBottomSheetFragment2.newsList.setVisibility(View.VISIBLE);
                newsBottomSheetFragment2.showingItem = false;
                return;
        }
    }
}

package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calldorado.ui.news.data.TopicItemKotlin;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Finishes setting up the news bottom sheet as deferred work. It sizes the content area,
 * configures the sheet's peek height and hiding, and selects the topic whose id matches the
 * fragment's source. It then starts TopicChipLoader, which therefore sees the updated
 * selectedTopic.
 */
public final class SheetSetupRunnable implements Runnable {

    public final NewsBottomSheetFragment sheet;

    public final int height;

    public SheetSetupRunnable(NewsBottomSheetFragment sheet, int height, int peekHeight) {
        this.sheet = sheet;
        this.height = height;
        this.peekHeight = peekHeight;
    }

    public final int peekHeight;

    @Override // java.lang.Runnable
    public final void run() {
        NewsBottomSheetFragment sheet = this.sheet;
        DebugLog.debug("BottomSheetFragment", "setupDialog 2: ");
        ViewGroup.LayoutParams layoutParams = sheet.contentLayout.getLayoutParams();
        // The layout params are changed and then set again, so the new height is applied to the
        // view.
        layoutParams.height = height;
        sheet.contentLayout.setLayoutParams(layoutParams);
        ((BottomSheetBehavior) sheet.bottomSheetBehavior).setPeekHeight(peekHeight);
        ((BottomSheetBehavior) sheet.bottomSheetBehavior).setHideable(true);
        DebugLog.debug("BottomSheetFragment", "setupUi: ");
        // Falls back to the first topic when no id matches the source or the list is empty.
        int selected = 0;
        for (int index = 0; index < sheet.topics.size(); index++) {
            // The first matching topic wins. equals is called on the topic id, so a null source
            // matches nothing.
            if (((TopicItemKotlin) sheet.topics.get(index)).id.equals(sheet.source)) {
                selected = index;
                break;
            }
        }
        sheet.selectedTopic = selected;
        DebugLog.debug("BottomSheetFragment", "setupChips: " + sheet.topics.size());
        // Chip loading starts only after selectedTopic is set, so the loader can highlight the
        // chosen topic.
        new TopicChipLoader(sheet, (LayoutInflater) sheet.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).start();
    }
}

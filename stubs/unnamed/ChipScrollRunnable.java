// Helper missing from unnamed/, written from its callers (ChipClickListener, TopicChipLoader):
// scrolls the news sheet's topic row so that the chip at position is centred on the sheet.
package unnamed;

import android.view.View;

public final class ChipScrollRunnable implements Runnable {
    public final NewsBottomSheetFragment sheet;
    public final int position;

    public ChipScrollRunnable(NewsBottomSheetFragment sheet, int position) {
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public void run() {
        View chip = sheet.topicChips.getChildAt(position);
        if (chip != null) {
            sheet.topicScroll.smoothScrollTo(chip.getLeft() + chip.getWidth() / 2 - sheet.getChipWidth() / 2, 0);
        }
    }
}

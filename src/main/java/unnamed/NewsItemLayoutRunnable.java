package unnamed;

import com.calldorado.ui.news.bottomsheet.NewsItemLayout;

// Runs one of two NewsItemLayout steps, chosen by type.
public final class NewsItemLayoutRunnable implements Runnable {

    public final int type;
    public final NewsItemLayout layout;

    public NewsItemLayoutRunnable(NewsItemLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    /**
     * 0 calls populateParagraphs; any other value calls the static insertAdViews.
     */
    @Override
    public void run() {
        if (type == 0) {
            layout.populateParagraphs();
        } else {
            com.calldorado.ui.news.bottomsheet.NewsItemLayout.insertAdViews(layout);
        }
    }

}

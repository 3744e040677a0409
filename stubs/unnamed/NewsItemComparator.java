// Helper missing from unnamed/, written from its caller (LiveNewsAdapter.sortNewsList): the
// newest article first, by its date as DisplayTimeAndImageUtil reads it.
package unnamed;

import com.calldorado.ui.news.data.NewsItemKotlin;

import java.util.Comparator;

public final class NewsItemComparator implements Comparator<NewsItemKotlin> {
    @Override
    public int compare(NewsItemKotlin first, NewsItemKotlin second) {
        return Long.compare(DisplayTimeAndImageUtil.parseDateToMillis(second.date), DisplayTimeAndImageUtil.parseDateToMillis(first.date));
    }
}

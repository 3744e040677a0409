/*
 * Receives the result of an article content fetch for one news row and passes the text to the main
 * thread, together with the adapter and holder it was built for.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

class ContentFetchListener implements com.calldorado.ui.news.NewsServiceLocator.ContentCallback {
    public final LiveNewsAdapter.NewsViewHolder holder;
    public final LiveNewsAdapter adapter;

    public ContentFetchListener(LiveNewsAdapter liveNewsAdapter, LiveNewsAdapter.NewsViewHolder holder){
        this.adapter = liveNewsAdapter;
        this.holder = holder;
    }

    @Override
    public void onContentLoaded(String result) {
        DebugLog.debug("LiveNewsAdapter", "onContentFetched: ");
        try {
            // Views may only be changed on the main thread, so the loaded text and the holder go
            // into a DescriptionUpdateTask posted to the main looper. Exceptions from posting are
            // swallowed.
            new Handler(Looper.getMainLooper()).post(new DescriptionUpdateTask(this, holder, 0, result));

        } catch (Exception e) {

        }
    }

    @Override
    public void onFailure() {
        // Failure only logs, so the row keeps whatever description the adapter set before the
        // fetch started.
        DebugLog.debug("LiveNewsAdapter", "onError: ");
    }
}

// Helper missing from unnamed/, written from its caller (ContentFetchListener): shows a fetched
// article text, cut to the adapter's read-more length, in the row's description.
package unnamed;

public final class DescriptionUpdateTask implements Runnable {
    public final ContentFetchListener listener;
    public final LiveNewsAdapter.NewsViewHolder holder;
    public final int mode;
    public final String content;

    public DescriptionUpdateTask(ContentFetchListener listener, LiveNewsAdapter.NewsViewHolder holder, int mode, String content) {
        this.listener = listener;
        this.holder = holder;
        this.mode = mode;
        this.content = content;
    }

    @Override
    public void run() {
        holder.descriptionView.setText(listener.adapter.buildTruncatedText(content));
    }
}

package unnamed;

import android.view.View;

import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.util.IntentUtil;

/**
 * Position is read at click time, so it follows rows that have moved since binding; a click after
 * removal can get NO_POSITION (-1), and such a click is ignored.
 */
public final class NewsClickListener implements View.OnClickListener {
    public final LiveNewsAdapter adapter;
    public final int mode;
    public final LiveNewsAdapter.NewsViewHolder holder;

    public NewsClickListener(LiveNewsAdapter liveNewsAdapter, LiveNewsAdapter.NewsViewHolder newsViewHolder, int i) {
        this.mode = i;
        this.adapter = liveNewsAdapter;
        this.holder = newsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.holder.getAdapterPosition() == -1) {
            return;
        }
        switch (this.mode) {
            case 0:
                LiveNewsAdapter liveNewsAdapter = this.adapter;
                IntentUtil.f(liveNewsAdapter.context, ((NewsItemKotlin) liveNewsAdapter.newsItems.get(this.holder.getAdapterPosition())).e);
                return;
            default:
                LiveNewsAdapter liveNewsAdapter2 = this.adapter;
                liveNewsAdapter2.listener.onNewsItemClick((NewsItemKotlin) liveNewsAdapter2.newsItems.get(this.holder.getAdapterPosition()), this.holder.getAdapterPosition());
                return;
        }
    }
}

/*
 * Receives a loaded topic and posts an a_2 task to the main thread, carrying the layout, the topic
 * and a mode of 0 or 1 taken from the type code.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.calldorado.ui.news.bottomsheet.NewsItemLayout;
import com.calldorado.ui.news.data.TopicItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;

public final class TopicCompleteListener implements NewsRepositoryKotlin.OnGetTopicComplete {
    public final NewsItemLayout layout;
    public final int type;

    public TopicCompleteListener(NewsItemLayout newsItemLayout, int i) {
        this.type = i;
        this.layout = newsItemLayout;
    }

    @Override
    public final void a(TopicItemKotlin topicItemKotlin) {
        // Type 0 passes mode 0 and any other type passes 1. A new main-looper Handler is made for
        // each call, so the callback may arrive on any thread.
        switch (this.type) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new com.calldorado.ui.news.bottomsheet.a_2(this.layout, topicItemKotlin, 0));
                return;
            default:
                new Handler(Looper.getMainLooper()).post(new com.calldorado.ui.news.bottomsheet.a_2(this.layout, topicItemKotlin, 1));
                return;
        }
    }
}

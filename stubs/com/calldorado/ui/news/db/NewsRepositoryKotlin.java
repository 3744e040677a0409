// Stand-in for the Calldorado SDK's news store. The SDK's news database is not in the tree and no
// topic is stored here, so a topic lookup reports none.
package com.calldorado.ui.news.db;

import android.content.Context;

import com.calldorado.ui.news.data.TopicItemKotlin;

public class NewsRepositoryKotlin {
    public interface OnGetTopicComplete {
        void a(TopicItemKotlin topic);
    }

    public NewsRepositoryKotlin(Context context) {
    }

    public void loadNews(String category, OnGetTopicComplete listener) {
    }
}

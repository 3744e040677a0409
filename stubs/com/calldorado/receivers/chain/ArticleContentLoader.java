// Stand-in for the Calldorado SDK's article text download. No news server is reachable: the texts
// are the ones put into articles (by article id); any other article fails.
package com.calldorado.receivers.chain;

import android.content.Context;

import com.calldorado.ui.news.NewsServiceLocator;

import java.util.HashMap;
import java.util.Map;

public class ArticleContentLoader {
    public static final Map<String, String> articles = new HashMap<>();

    public static void load(Context context, String newsId, NewsServiceLocator.ContentCallback callback) {
        String content = articles.get(newsId);
        if (content != null) {
            callback.onContentLoaded(content);
        } else {
            callback.onFailure();
        }
    }
}

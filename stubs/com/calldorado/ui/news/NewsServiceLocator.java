// Stand-in for the Calldorado SDK's news service: how an article's text reaches its reader.
package com.calldorado.ui.news;

public class NewsServiceLocator {
    public interface ContentCallback {
        void onContentLoaded(String content);

        void onFailure();
    }
}

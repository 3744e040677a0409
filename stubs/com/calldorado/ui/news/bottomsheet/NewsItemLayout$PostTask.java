// Stand-in for the Calldorado SDK's task that NewsItemLayout posts after binding an article; its
// body is nowhere in the tree, so it does nothing.
package com.calldorado.ui.news.bottomsheet;

class NewsItemLayout$PostTask implements Runnable {
    NewsItemLayout$PostTask(NewsItemLayout layout) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for the Calldorado SDK's task (shrunk name) that shows an article's topic once the news
// store finds it; its body is nowhere in the tree, so it does nothing (and the news store here finds
// no topic).
package com.calldorado.ui.news.bottomsheet;

import com.calldorado.ui.news.data.TopicItemKotlin;

public class a_2 implements Runnable {
    public a_2(NewsItemLayout layout, TopicItemKotlin topic, int kind) {
    }

    @Override
    public void run() {
    }
}

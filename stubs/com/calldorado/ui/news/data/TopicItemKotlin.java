// Stand-in for the Calldorado SDK's news topic.
package com.calldorado.ui.news.data;

public class TopicItemKotlin {
    public String id;
    public String name;

    public TopicItemKotlin() {
    }

    public TopicItemKotlin(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

// Stand-in for the Calldorado SDK's news topic.
package com.calldorado.ui.news.data;

public class TopicItemKotlin {
}

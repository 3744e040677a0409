// Stand-in for the Calldorado SDK's news store. The SDK's news database is not in the tree: the
// stored articles and topics are kept in memory, shared by every repository of the process.
// A topic lookup by article category reports none (the SDK's topic task is not in the tree).
package com.calldorado.ui.news.db

import android.content.Context
import com.calldorado.ui.news.NewsDatabaseHolder
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.data.TopicItemKotlin

class NewsRepositoryKotlin(context: Context?) {
    interface OnGetTopicComplete {
        fun a(topic: TopicItemKotlin?)
    }

    interface OnGetAllTopicsCompleteTest {
        fun onComplete(topics: List<TopicItemKotlin?>)
    }

    class NewsDao {
        fun insert(item: NewsItemKotlin) {
            synchronized(news) { news[item.id] = item }
        }

        fun updateContent(id: String, content: String) {
            synchronized(news) { news[id]?.content = content }
        }
    }

    class TopicsDao {
        fun insert(topic: TopicItemKotlin) {
            synchronized(topics) { topics[topic.id] = topic }
        }
    }

    val newsDao: NewsDao? = NewsDao()
    val topicsDao: TopicsDao? = TopicsDao()

    fun loadNews(category: String?, listener: OnGetTopicComplete?) {
    }

    fun getAllTopics(listener: OnGetAllTopicsCompleteTest) {
        listener.onComplete(synchronized(topics) { ArrayList(topics.values) })
    }

    /** The stored articles of one topic (their category is the topic's id). */
    fun getNewsList(topicId: String?, listener: NewsDatabaseHolder.UpdateListener) {
        listener.onTopicsListFetchComplete(synchronized(news) { ArrayList(news.values.filter { it.category == topicId }) })
    }

    /** Drops the stored topics whose ids are not in [ids]. */
    fun syncTopics(ids: List<String>) {
        synchronized(topics) { topics.keys.retainAll(ids.toSet()) }
    }

    suspend fun runInTransaction(block: suspend () -> Unit) {
        block()
    }

    companion object {
        private val news = LinkedHashMap<String, NewsItemKotlin>()
        private val topics = LinkedHashMap<String, TopicItemKotlin>()
    }
}

/*
 * Requests the news list for the fragment's selected topic and delivers it to
 * SharedCallback(fragment, 27); topics must already be loaded and selectedTopic in range.
 */
package unnamed

import com.calldorado.ui.news.NewsDatabaseHolder
import com.calldorado.ui.news.db.NewsRepositoryKotlin

internal class TopicLoadRunnable(val fragment: NewsBottomSheetFragment) : Runnable {

  override fun run() {
    val topicDirectoryDatabase = NewsDatabaseHolder.getInstance(fragment.hostContext)
    val topicId = fragment.topics!![fragment.selectedTopic]!!.id
    NewsRepositoryKotlin(topicDirectoryDatabase.database).getNewsList(
      topicId,
      SharedCallback(fragment, 27)
    )
  }
}

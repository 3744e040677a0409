// Helper missing from unnamed/, written from its callers (TopicChipLoader, TopicLoadRunnable):
// hands the articles the news store read for the selected topic to the news sheet.
package unnamed

import com.calldorado.ui.news.NewsDatabaseHolder

internal class SharedCallback(val fragment: NewsBottomSheetFragment, val type: Int) : NewsDatabaseHolder.UpdateListener {
  override fun onTopicsListFetchComplete(newsList: ArrayList<*>) {
    fragment.onTopicsListFetchComplete(newsList)
  }
}

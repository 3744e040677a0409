/*
 * Builds one chip per loaded topic on a worker thread and hands the list to the fragment's main
 * handler. There ChipAttachRunnable replaces the placeholder chips, checks the chip at
 * selectedTopic, scrolls to it and requests that topic's news. Chip order follows fragment.topics,
 * so the child index and selectedTopic point into the same list.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.calldorado.ui.news.NewsDatabaseHolder
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.google.android.material.chip.Chip
import com.selnotor.simple.notepad.R

internal class TopicChipLoader(val fragment: NewsBottomSheetFragment, val inflater: LayoutInflater) : Thread(){

  override fun run() {
    super.run()
    val chips = ArrayList<View>()
    // Requires topics to be non-null and free of null entries.
    for (topicItem in fragment.topics!!) {
      val chip = inflater.inflate(R.layout.cdo_news_topic_chip, null) as Chip

      chip.text = topicItem!!.name
      val colorStates = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
      )
      val colors = intArrayOf(
        fragment.colors!!.getChipColor(),
        fragment.colors!!.accentColor(fragment.hostContext)
      )
      val colorStateList = ColorStateList(colorStates, colors)
      chip.chipBackgroundColor = colorStateList
      chip.setTextColor(fragment.colors!!.textColor())

      chip.setOnClickListener(fragment.chipClickListener)
      chips.add(chip)
    }
    fragment.handler.post(ChipAttachRunnable(this, chips))
  }


  class ChipAttachRunnable(val loader: TopicChipLoader, val chips: ArrayList<View>) : Runnable {
    override fun run() {
      val fragment = loader.fragment
      // removeAllViews drops the placeholder chips before the real ones go in.
      fragment.topicChips!!.removeAllViews()
      for (v in chips) {
        fragment.topicChips!!.addView(v)
      }

      (fragment.topicChips!!.getChildAt(fragment.selectedTopic) as Chip).isChecked = true
      (fragment.topicChips!!.getChildAt(fragment.selectedTopic) as Chip).setTextColor(
        if (fragment.darkMode) Color.parseColor("#121212") else fragment.colors!!.getSelectedTextColor()
      )
      // Records the sheet root's width at attach time.
      fragment.chipWidth = fragment.rootView!!.width
      // The scroll is posted so it runs after the new chips are laid out.
      fragment.topicChips!!.post(ChipScrollRunnable(fragment, fragment.selectedTopic))
      val topicDirectoryDatabase = NewsDatabaseHolder.getInstance(fragment.hostContext)
      val topicId = fragment.topics!![fragment.selectedTopic]!!.id
      // Same request as TopicLoadRunnable, with results going to SharedCallback(fragment, 27).
      NewsRepositoryKotlin(topicDirectoryDatabase.database).getNewsList(
        topicId,
        SharedCallback(fragment, 27)
      )
    }
  }
}

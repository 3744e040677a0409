/*
 * On a worker thread, inflates ten placeholder chips with blank text, colors them from the
 * fragment's customization and wires them to its shared chip listener. It then posts them to the
 * topic chip group for attaching. It reads fragment.colors and topicChips, so both must be set
 * before start.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.selnotor.simple.notepad.R

internal class PlaceholderChipLoader(val fragment: NewsBottomSheetFragment, val inflater: LayoutInflater) : Thread(){

  override fun run() {
    super.run()
    val chips = ArrayList<Chip>()
    var topicItem = 0
    while (topicItem < 10) {
      val chip = inflater.inflate(R.layout.cdo_news_topic_chip, null) as Chip
      chip.text = "     "
      // The negated attribute matches the unchecked state and pairs it with the list background;
      // checked chips take the accent color.
      val colorStates = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
      )
      val colors = intArrayOf(
        fragment.colors!!.getListBackgroundColor(),
        fragment.colors!!.accentColor(fragment.hostContext)
      )
      val colorStateList = ColorStateList(colorStates, colors)
      chip.chipBackgroundColor = colorStateList
      chip.setTextColor(fragment.colors!!.textColor())
      chip.setOnClickListener(fragment.chipClickListener)
      chips.add(chip)
      topicItem += 1
    }
    fragment.topicChips!!.post(PlaceholderChipAttachRunnable(this, chips))
  }
}

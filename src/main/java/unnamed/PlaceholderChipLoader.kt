package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import com.google.android.material.chip.Chip

internal class PlaceholderChipLoader(val fragment: NewsBottomSheetFragment, val inflater: LayoutInflater) : Thread(){

  override fun run() {
    super.run()
    val chips = ArrayList<Chip>()
    var topicItem = 0
    while (topicItem < 10) {
      val chip = inflater.inflate(2131558543, null) as Chip
      chip.text = "     "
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

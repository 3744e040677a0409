// Helper missing from unnamed/, written from its caller (PlaceholderChipLoader): puts the blank
// chips into the news sheet's topic row until the topics' own chips replace them.
package unnamed

import com.google.android.material.chip.Chip

internal class PlaceholderChipAttachRunnable(val loader: PlaceholderChipLoader, val chips: ArrayList<Chip>) : Runnable {
  override fun run() {
    loader.fragment.topicChips!!.removeAllViews()
    for (chip in chips) {
      loader.fragment.topicChips!!.addView(chip)
    }
  }
}

/*
 * Lets the back key first leave an opened news item. While the fragment's showingItem is set, it
 * hides the item view and back arrow, shows the chips and list again and clears the flag;
 * otherwise the dialog closes normally.
 */
package unnamed

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnotor.simple.notepad.R

internal class NewsBottomSheetDialog(val fragment: NewsBottomSheetFragment, context : Context) : BottomSheetDialog(context, R.style.CdoNewsBottomSheetTheme){

  override fun onBackPressed() {
    if (fragment.showingItem) {
      fragment.backButton!!.visibility = View.GONE
      fragment.itemLayout!!.visibility = View.GONE
      fragment.topicScroll!!.visibility = View.VISIBLE
      fragment.newsList!!.visibility = View.VISIBLE
      fragment.showingItem = false
    } else {
      super.onBackPressed()
    }
  }
}

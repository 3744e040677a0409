package unnamed

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class NewsBottomSheetDialog(val fragment: NewsBottomSheetFragment, context : Context) : BottomSheetDialog(context, 2132017495){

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

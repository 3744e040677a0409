/*
 * Shows a bottom sheet of live news grouped by topic chips. Construction already starts the topic
 * query and an IO prefetch. Topics arrive in onComplete, which stores them and posts work to the
 * main handler, while news lists arrive in onTopicsListFetchComplete. View fields stay null until
 * setupDialog inflates the layout, so the posted work assumes it has already run. Tapping an item
 * either opens it inside the sheet, setting showingItem for the dialog's back handling, or opens
 * its URL.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.data_models.ColorCustomization
import com.calldorado.ui.news.ExtraSpaceLayoutManager
import com.calldorado.ui.news.NewsDatabaseHolder
import com.calldorado.ui.news.bottomsheet.NewsItemLayout
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.data.TopicItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.IntentUtil
import com.calldorado.util.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnotor.simple.notepad.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class NewsBottomSheetFragment(@JvmField val hostContext: Context, @JvmField val source: String) : BottomSheetDialogFragment(), NewsDatabaseHolder.UpdateListener,
  LiveNewsAdapter.OnNewsClickListener, NewsRepositoryKotlin.OnGetAllTopicsCompleteTest {

  var rootView: View? = null
  @JvmField var bottomSheetBehavior: CoordinatorLayout.Behavior<*>? = null
  @JvmField var contentLayout: ConstraintLayout? = null
  @JvmField var adapter: LiveNewsAdapter? = null
  @JvmField var newsList: RecyclerView? = null
  /**
   * Null until onComplete; selectedTopic indexes into it, so reads made before the topics arrive,
   * or with an index past the end, throw.
   */
  @JvmField var topics: List<TopicItemKotlin?>? = null
  @JvmField var colors: ColorCustomization? = null
  @JvmField var topicChips: ChipGroup? = null
  @JvmField var topicScroll: HorizontalScrollView? = null
  @JvmField var selectedTopic = 0
  var chipWidth = 0
  @JvmField var itemLayout: NewsItemLayout? = null
  @JvmField var backButton: AppCompatImageView? = null
  @JvmField var darkMode = false
  /**
   * Set by onItemClick when an item replaces the list, and cleared by the dialog's back handler.
   */
  @JvmField var showingItem = false
  /**
   * Main-looper handler that background callbacks post their view work to.
   */
  @JvmField val handler = Handler(Looper.getMainLooper())
  /**
   * Shared by every topic and placeholder chip; the back arrow gets a separate instance built with
   * 1.
   */
  val chipClickListener = ChipClickListener(this, 0)

  /**
   * Runs before any view exists: the topic query reports to onComplete, and the prefetch block is
   * launched on the IO dispatcher in its own scope.
   */
  init {
    DebugLog.debug("BottomSheetFragment", "NewsBottomSheetFragment: ")
    val db = NewsDatabaseHolder.getInstance(hostContext)
    NewsRepositoryKotlin(db.database).getAllTopics(this)
    CoroutineScope(Dispatchers.IO).launch(block = NewsPrefetchBlock(hostContext, null))
  }

  override fun onComplete(topics: List<TopicItemKotlin?>) {
    DebugLog.debug("BottomSheetFragment", "onComplete: 1")
    this.topics = topics
    // Posting moves the follow-up onto the main looper, whichever thread delivers the topics.
    handler.post(SharedRunnable(3))
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)
    DebugLog.debug("BottomSheetFragment", "setupDialog 1: ")
    // Inflated without a parent; setContentView places it in the sheet container that the behavior
    // lookup below reads.
    rootView = View.inflate(context, R.layout.cdo_news_bottom_sheet, null)
    dialog.setContentView(rootView!!)
    colors = CalldoradoApplication.getInstance(hostContext).getColorCustomization()
    darkMode = CalldoradoApplication.getInstance(hostContext).configs.advancedConfig().isDarkMode()
    contentLayout = rootView!!.findViewById(R.id.newsContentLayout)
    itemLayout = rootView!!.findViewById(R.id.newsItemLayout)
    backButton = rootView!!.findViewById(R.id.backArrowImageView)
    newsList = rootView!!.findViewById(R.id.newsListView)
    topicChips = rootView!!.findViewById(R.id.topicChipsGroup)
    topicScroll = rootView!!.findViewById(R.id.topicScrollView)

    val inflater = hostContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Started only after colors and topicChips are assigned, since the loader thread reads both.
    PlaceholderChipLoader(this, inflater).start()

    // making adapter
    adapter = LiveNewsAdapter().apply {
      isLoaded = false
      cachedItems = ArrayList()
      context = hostContext
      newsItems = ArrayList()
      listener = this@NewsBottomSheetFragment
      recyclerView = newsList
      populatePlaceholderData()
    }
    val newsLayoutManager: RecyclerView.LayoutManager = ExtraSpaceLayoutManager()
    (newsLayoutManager as ExtraSpaceLayoutManager).extraSpace = -1
    newsLayoutManager.setItemPrefetchEnabled(true)
    newsList!!.layoutManager = newsLayoutManager
    newsList!!.addItemDecoration(RowDividerDecoration(hostContext))
    newsList!!.addItemDecoration(ItemSpacingDecoration(CustomizationUtil.dpToPx(8, hostContext)))

    newsList!!.adapter = adapter

    // Dark mode tints both backgrounds with the customized background color; otherwise they get a
    // fixed color.
    if (CalldoradoApplication.getInstance(hostContext).configs.advancedConfig().isDarkMode()) {
      ViewUtil.tintDrawable(contentLayout!!.background, colors!!.backgroundColor())
      ViewUtil.tintDrawable(rootView!!.background, colors!!.backgroundColor())
    } else {
      ViewUtil.tintDrawable(contentLayout!!.background, Color.parseColor("#e8e8e8"))
      ViewUtil.tintDrawable(rootView!!.background, Color.parseColor("#e8e8e8"))
    }
    newsList!!.setBackgroundColor(colors!!.getListBackgroundColor())
    ViewUtil.tintDrawable(
      backButton!!.drawable,
      colors!!.textColor()
    )
    ViewUtil.tintDrawable(
      rootView!!.findViewById<View>(R.id.newsContentDivider)!!.background,
      colors!!.textColor()
    )
    backButton!!.setOnClickListener(ChipClickListener(this, 1))

    // Needs an attached activity; the screen height in pixels is passed twice to the setup
    // runnable.
    val displayMetrics = activity!!.resources.displayMetrics
    val height: Int = displayMetrics.heightPixels
    // Read from the container's CoordinatorLayout params; onItemClick later casts it to
    // BottomSheetBehavior to expand the sheet.
    bottomSheetBehavior = ((rootView!!.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
    rootView!!.post(SheetSetupRunnable(this, height, height))
  }

  /**
   * The parameter shadows the newsList field, which is why the scroll uses this.newsList.
   */
  override fun onTopicsListFetchComplete(newsList: ArrayList<*>) {
    DebugLog.debug("BottomSheetFragment", "onTopicsListFetchComplete: ")
    // The job of unnamed/DispatchRunnable (type 0), which cannot be built; its adapter worker and
    // delayed ad pass are nowhere in the tree.
    handler.post {
      DebugLog.debug("BottomSheetFragment", "run: " + newsList.size)
      // Empty results fall back to placeholders. Otherwise ads are enabled, the sorted list
      // replaces the adapter's list, and loaded ad positions are cleared after the refresh. Both
      // paths scroll back to the top.
      if (newsList.isEmpty()) {
        adapter!!.populatePlaceholderData()
      } else {
        adapter!!.adsEnabled = true
        @Suppress("UNCHECKED_CAST")
        val dataList = newsList as ArrayList<NewsItemKotlin>
        LiveNewsAdapter.sortNewsList(dataList)
        adapter!!.newsItems = dataList
        adapter!!.notifyDataSetChanged()
        adapter!!.loadedAdPositions.clear()
      }
      this.newsList!!.smoothScrollToPosition(0)
    }
  }

  override fun onItemClick(newsItem: NewsItemKotlin, position: Int) {
    DebugLog.debug("BottomSheetFragment", "onClick: Item clicked " + newsItem.title + ", " + position)
    // The item is bound before the config check, even though the item view is only shown in the
    // in-app branch.
    itemLayout!!.bindNewsItem(newsItem, position)
    if (CalldoradoApplication.getInstance(hostContext).configs.getClientConfig().showNewsInApp) {
      itemLayout!!.visibility = View.VISIBLE
      backButton!!.visibility = View.VISIBLE
      topicScroll!!.visibility = View.GONE
      newsList!!.visibility = View.GONE
      (bottomSheetBehavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
      showingItem = true
      // Throws unless topics are loaded and selectedTopic is in range.
      StatsReceiver.broadcastStats(hostContext, "live_news_list_clicked", topics!![selectedTopic]!!.id)
    } else {
      try {
        // Any failure to open the URL becomes a short toast instead of propagating.
        IntentUtil.openUrl(hostContext, newsItem.url)
      } catch (e: Exception) {
        Toast.makeText(hostContext, "Could not load page.", Toast.LENGTH_SHORT).show()
      }
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    DebugLog.debug("BottomSheetFragment", "onCancel: ")
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    DebugLog.debug("BottomSheetFragment", "onCreateDialog: ")
    // The custom dialog routes back presses through its item-aware handler.
    return NewsBottomSheetDialog(this, requireContext())
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    DebugLog.debug("BottomSheetFragment", "onDismiss: ")
  }

  override fun getTheme(): Int {
    return R.style.CdoNewsBottomSheetTheme
  }
}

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class NewsBottomSheetFragment(val hostContext: Context, val source: String) : BottomSheetDialogFragment(), NewsDatabaseHolder.UpdateListener,
  NewsTopicAdapterListener, NewsRepositoryKotlin.OnGetAllTopicsCompleteTest {

  var rootView: View? = null
  var bottomSheetBehavior: CoordinatorLayout.Behavior<*>? = null
  var contentLayout: ConstraintLayout? = null
  var adapter: LiveNewsAdapter? = null
  var newsList: RecyclerView? = null
  var topics: List<TopicItemKotlin?>? = null
  var colors: ColorCustomization? = null
  var topicChips: ChipGroup? = null
  var topicScroll: HorizontalScrollView? = null
  var selectedTopic = 0
  var chipWidth = 0
  var itemLayout: NewsItemLayout? = null
  var backButton: AppCompatImageView? = null
  var darkMode = false
  var showingItem = false
  val handler = Handler(Looper.getMainLooper())
  val chipClickListener = ChipClickListener(this, 0)

  init {
    CalldoradoLogger.i("BottomSheetFragment", "NewsBottomSheetFragment: ")
    val db = NewsDatabaseHolder.getInstance(hostContext)
    NewsRepositoryKotlin(db.database).getAllTopics(this)
    CoroutineScope(Dispatchers.b).launch(block = NewsPrefetchBlock(hostContext, null))
  }

  override fun onComplete(topics: List<TopicItemKotlin?>) {
    CalldoradoLogger.i("BottomSheetFragment", "onComplete: 1")
    this.topics = topics
    handler.post(SharedRunnable(3))
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)
    CalldoradoLogger.i("BottomSheetFragment", "setupDialog 1: ")
    rootView = View.inflate(context, 2131558542, null)
    dialog.setContentView(rootView!!)
    colors = CalldoradoApplication.getInstance(hostContext).getColorCustomization()
    darkMode = CalldoradoApplication.getInstance(hostContext).configs.getAppearanceConfig().isDarkMode()
    contentLayout = rootView!!.findViewById(R.id.newsContentLayout)
    itemLayout = rootView!!.findViewById(R.id.newsItemLayout)
    backButton = rootView!!.findViewById(R.id.backArrowImageView)
    newsList = rootView!!.findViewById(R.id.newsListView)
    topicChips = rootView!!.findViewById(R.id.topicChipsGroup)
    topicScroll = rootView!!.findViewById(R.id.topicScrollView)

    val inflater = hostContext.getSystemService("layout_inflater") as LayoutInflater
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

    if (CalldoradoApplication.getInstance(hostContext).configs.getAppearanceConfig().isDarkMode()) {
      ViewUtil.setTint(contentLayout!!.background, colors!!.getBackgroundColor(false))
      ViewUtil.setTint(rootView!!.background, colors!!.getBackgroundColor(false))
    } else {
      ViewUtil.setTint(contentLayout!!.background, Color.parseColor("#e8e8e8"))
      ViewUtil.setTint(rootView!!.background, Color.parseColor("#e8e8e8"))
    }
    newsList!!.setBackgroundColor(colors!!.getListBackgroundColor())
    ViewUtil.setTint(
      backButton!!.drawable,
      colors!!.getTextColor()
    )
    ViewUtil.setTint(
      rootView!!.findViewById<View>(R.id.newsContentDivider).background,
      colors!!.getTextColor()
    )
    backButton!!.setOnClickListener(ChipClickListener(this, 1))

    val displayMetrics = activity!!.resources.displayMetrics
    val height: Int = displayMetrics.heightPixels
    val maxHeight = height
    bottomSheetBehavior = ((rootView!!.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
    rootView!!.post(SheetSetupRunnable2(this, height, maxHeight))
  }

  override fun onTopicsListFetchComplete(newsList: ArrayList<*>) {
    CalldoradoLogger.i("BottomSheetFragment", "onTopicsListFetchComplete: ")
    handler.post(DispatchRunnable(0, this, newsList))
  }

  override fun onItemClick(newsItem: NewsItemKotlin, position: Int) {
    CalldoradoLogger.i("BottomSheetFragment", "onClick: Item clicked " + newsItem.title + ", " + position)
    itemLayout!!.bind(newsItem, position)
    if (CalldoradoApplication.getInstance(hostContext).configs.getNewsConfig().showNewsInApp) {
      itemLayout!!.visibility = View.VISIBLE
      backButton!!.visibility = View.VISIBLE
      topicScroll!!.visibility = View.GONE
      newsList!!.visibility = View.GONE
      (bottomSheetBehavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
      showingItem = true
      StatsReceiver.sendStat(hostContext, "live_news_list_clicked", topics!![selectedTopic]!!.id)
    } else {
      try {
        IntentUtil.openUrl(hostContext, newsItem.url)
      } catch (e: Exception) {
        Toast.makeText(hostContext, "Could not load page.", Toast.LENGTH_SHORT).show()
      }
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    CalldoradoLogger.i("BottomSheetFragment", "onCancel: ")
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    CalldoradoLogger.i("BottomSheetFragment", "onCreateDialog: ")
    return NewsBottomSheetDialog(this, requireContext())
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    CalldoradoLogger.i("BottomSheetFragment", "onDismiss: ")
  }

  override fun getTheme(): Int {
    return 2132017495
  }
}

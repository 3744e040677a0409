// Helper missing from unnamed/, written from its caller (NewsBottomSheetFragment): the coroutine
// the sheet starts to fetch fresh news when they are due. The fetch's body is nowhere in the tree:
// here it is the SDK's news request, also sent by the after-call screen's topics refresh
// (com/calldorado/util/UpgradeUtil). It goes through the SDK's Volley queue to the general
// settings' "newsUrl" (the default address reaches no server), and the loaders store the reply's
// topics, headlines, article texts and news limits.
package unnamed

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.calldorado.CalldoradoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.Continuation

internal class NewsPrefetchBlock(val context: Context, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fetchIfDue(context)
  }

  companion object {
    @JvmStatic
    fun fetchIfDue(context: Context) {
      val due = DisplayTimeAndImageUtil.isRefreshNeeded(context)
      DebugLog.debug("BottomSheetFragment", "news refresh due: $due")
      if (!due) return
      val configs = CalldoradoApplication.getInstance(context).configs
      val url = configs.getGeneralConfig().preferences.getString("newsUrl", "https://news.vendor.example/livenews")
      VolleyQueue.getInstance(context).getRequestQueue().add(JsonObjectRequest(Request.Method.GET, url, null, Response.Listener<JSONObject> { reply ->
        val client = configs.getClientConfig()
        client.newsLastUpdate = System.currentTimeMillis()
        client.save("newsLastUpdate", client.newsLastUpdate, true, false)
        CoroutineScope(Dispatchers.IO).launch {
          NewsTopicsLoader.processResponse(reply, context)
          NewsSaver.saveHeadlines(reply, context)
          NewsArticles.instance.saveArticles(reply, context)
          NewsSettingsSaver(reply, context).invoke(this)
        }
      }, Response.ErrorListener { error -> DebugLog.warn("BottomSheetFragment", "news request failed: $error") }))
    }
  }
}

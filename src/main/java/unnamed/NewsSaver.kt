/*
 * Parses a news headline JSON payload and stores each headline through the news repository. The
 * async entry point launches the suspend function on a fresh IO-dispatcher scope that nothing
 * cancels or awaits, so callers get no result or error back. Each topic in the outer array
 * supplies its id to every headline beneath it, and each headline becomes one inserted item.
 */
package unnamed

import android.content.Context
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class NewsSaver {

    companion object {
        fun saveHeadlinesAsync(context: Context, mNewsJson: JSONObject?) {
            // Each call creates a new scope, so the job is not tied to any lifecycle and keeps
            // running after the caller is gone.
            CoroutineScope(Dispatchers.IO).launch {
                saveHeadlines(mNewsJson, context)
            }
        }

        suspend fun saveHeadlines(mNewsJson: JSONObject?, context: Context) {
            val newsRepository = NewsRepositoryKotlin(context)


            try {
                // Only JSONException is caught. A missing key or wrong type stops both loops at
                // that point, and items already inserted stay stored.
                val TopicItemsJSONArray = mNewsJson!!.getJSONArray("livenews-headline")
                for (i in 0 until TopicItemsJSONArray.length()) {

                    // The id is read with get and toString, so a numeric topic id such as 7 is
                    // stored as "7".
                    val tId = TopicItemsJSONArray.getJSONObject(i)["topic-id"].toString()
                    val headlineArray = TopicItemsJSONArray.getJSONObject(i)
                        .getJSONArray("headline")
                    for (j in 0 until headlineArray.length()) {

                        val newsItemKotlin = NewsItemKotlin(
                            headlineArray.getJSONObject(j).getString("headline-id"),
                            headlineArray.getJSONObject(j).getString("title"),
                            headlineArray.getJSONObject(j).getString("description"),
                            "",
                            headlineArray.getJSONObject(j).getString("provider-headline-url"),
                            headlineArray.getJSONObject(j).getString("image-url"),
                            headlineArray.getJSONObject(j).getString("published-timestamp"),
                            headlineArray.getJSONObject(j).getString("country-id"),
                            headlineArray.getJSONObject(j).getString("create-timestamp"),
                            headlineArray.getJSONObject(j).getString("locale"),
                            NewsItemKotlin.Source(
                                headlineArray.getJSONObject(j).getString("source-name"),
                                headlineArray.getJSONObject(j).getString("source-headline-url")
                            ),
                            tId

                        )
                        // The insert is skipped silently when newsDao is null; for two topics
                        // holding three headlines each, this line runs six times.
                        newsRepository.newsDao?.insert(newsItemKotlin)
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}

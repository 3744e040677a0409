/*
 * Saves article content from a JSON payload. saveArticlesAsync launches saveArticles on the IO
 * dispatcher through the shared ArticleSaver held in the outer companion. saveArticles reads the
 * "article" array and rewrites each content string. It then writes the content through the
 * repository's newsDao and forwards it to ChainRegistry's news listener.
 */
package unnamed

import android.content.Context
import com.calldorado.receivers.chain.ChainRegistry
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class NewsArticles {
    class ArticleSaver {


        // Cleans up each article's text, stores it under its headline id and passes it on to the news listener
        suspend fun saveArticles(json: JSONObject, context: Context) {
            val rep = NewsRepositoryKotlin(context)

            try {
                // A missing key or malformed entry throws JSONException, which is caught below, so
                // entries processed before the failure stay saved and the rest are skipped.
                val articleArray = json.getJSONArray("article")
                for (i in 0 until articleArray.length()) {
                    var content = articleArray.getJSONObject(i).get("content").toString()
                    // Ad markers are removed before newlines are expanded. For example, "a\nAD\nb"
                    // becomes "ab", and a plain "a\nb" later becomes "a \n \nb".
                    content = content.replace("\nADVERTISEMENT\n", "")
                    content = content.replace("\nAD\n", "")
                    content = content.replace("\n", " \n \n")
                    val headlineID = articleArray.getJSONObject(i).get("headline-id").toString()
                    // When newsDao is null the update is skipped, but the listener still receives
                    // the content.
                    rep.newsDao?.updateContent(headlineID, content)
                    ChainRegistry.newsListener?.onContent(content)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        companion object {
            @JvmStatic
            fun saveArticlesAsync(context: Context, json: JSONObject) {
                // Each call creates a new scope tied to no lifecycle, and the caller returns
                // before saving finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    instance.saveArticles(json, context)
                }
            }
        }

    }

    companion object {
        @JvmField
        val instance = ArticleSaver()
    }

}

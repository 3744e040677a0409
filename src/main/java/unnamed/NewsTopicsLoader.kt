/*
 * Stores news topics from a JSON response and then tells the app that the headline list changed.
 * processInBackground launches processResponse on the IO dispatcher. processResponse writes the
 * topics in one repository transaction, unless the response is an empty object, and sends the
 * broadcast in either case. storeTopics inserts each topic and then syncs the repository against
 * the IDs it collected, while storeTopicsSequentially only inserts.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.calldorado.ui.news.data.TopicItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

abstract class NewsTopicsLoader {
    companion object {
        suspend fun processResponse(data: JSONObject, context: Context) {
            val newsRepository = NewsRepositoryKotlin(context)

            // An empty object skips storage, but the broadcast below still goes out.
            if (data.toString() != "{}") {
                newsRepository.runInTransaction { storeTopics(data, newsRepository) }
            } else {
                DebugLog.debug("tDR", "data: $data")
            }
            val intent = Intent()
            intent.action = "livenews-headline-list"
            // Limiting the intent to this app's package keeps other apps from receiving it; a send
            // failure is only printed.
            intent.setPackage(context.packageName)
            try {
                context.sendBroadcast(intent)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }

        suspend fun storeTopics(data: JSONObject, newsRepository: NewsRepositoryKotlin) {
            val list = ArrayList<String>()
            // A missing array or a malformed entry stops the loop here, yet syncTopics still runs
            // with the IDs gathered so far, which may be none.
            try {
                val LIVENEWS_TOPIC = "livenews-topic"
                data.getJSONArray(LIVENEWS_TOPIC).let { array ->
                    val arraySize: Int = array.length()
                    for (i in 0 until arraySize) {
                        val topicId = array.getJSONObject(i).get("topic-id").toString()
                        val topic = TopicItemKotlin(topicId, array.getJSONObject(i).get("topic-name")
                            .toString())
                        list.add(topicId)
                        // When topicsDao is null the insert is skipped, but the ID is still kept
                        // in the list passed to syncTopics.
                        newsRepository.topicsDao?.insert(topic)
                    }
                }
            } catch (ignored: JSONException) {
                ignored.printStackTrace()
            }
            newsRepository.syncTopics(list)
        }

        /**
         * Same parsing as storeTopics, but it keeps no ID list and never calls syncTopics.
         */
        suspend fun storeTopicsSequentially(data: JSONObject, newsRepository: NewsRepositoryKotlin) {
            try {
                val LIVENEWS_TOPIC = "livenews-topic"
                data.getJSONArray(LIVENEWS_TOPIC).let { array ->
                    val arraySize: Int = array.length()
                    for (i in 0 until arraySize) {
                        val topic = TopicItemKotlin(
                            array.getJSONObject(i).get("topic-id").toString(),
                            array.getJSONObject(i).get("topic-name").toString()
                        )
                        newsRepository.topicsDao?.insert(topic)

                    }
                }
            } catch (ignored: JSONException) {
                ignored.printStackTrace()
            }
        }

        fun processInBackground(context: Context, resp: JSONObject) {
            // Each call creates a new scope that nothing cancels, so the work runs to completion
            // independently of the caller.
            CoroutineScope(Dispatchers.IO).launch {
                processResponse(resp, context)
            }
        }
    }
}

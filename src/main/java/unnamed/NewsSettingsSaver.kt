/*
 * Copies news article limits from a JSON settings object into private shared preferences when
 * invoked as a suspending block.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import org.json.JSONException
import org.json.JSONObject

internal class NewsSettingsSaver(val settings: JSONObject, val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty object, which serializes as {}, writes nothing and never opens the preferences.
        if (settings.toString() != "{}")
        {
            val editor = context.getSharedPreferences("news_removal_preferences", Context.MODE_PRIVATE).edit()

            try {
                val severalSetting = settings.getJSONArray("article-settings")

                // Each entry is committed on its own, so a later entry's non-zero values replace
                // earlier ones and the last such value wins.
                for (i in 0 until severalSetting.length()) {
                    val totalNumNews: Any = severalSetting.getJSONObject(i).get("total-num-news")
                    val numTopicNews: Any = severalSetting.getJSONObject(i).get("num-topic-news")

                    // A zero value is skipped so that it does not overwrite a stored limit.
                    if (totalNumNews != 0)
                    {
                        editor.putLong("total-num-news", (totalNumNews as Number).toLong())
                    }

                    if (numTopicNews != 0)
                    {
                        editor.putLong("num-topic-news", (numTopicNews as Number).toLong())
                    }
                    editor.commit()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }
}

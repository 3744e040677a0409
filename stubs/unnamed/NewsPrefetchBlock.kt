// Helper missing from unnamed/, written from its caller (NewsBottomSheetFragment): the coroutine
// the sheet starts to fetch fresh news when they are due. No news server is reachable and the
// fetch's body is nowhere in the tree: it only logs whether a refresh was due.
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class NewsPrefetchBlock(val context: Context, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    DebugLog.debug("BottomSheetFragment", "news refresh due: " + DisplayTimeAndImageUtil.isRefreshNeeded(context))
  }
}

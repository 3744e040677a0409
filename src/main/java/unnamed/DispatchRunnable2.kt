/*
 * Runs a deferred call chosen by an integer id, carrying the call's arguments in three untyped
 * fields. The constructors only fill receiver, firstArg, id and secondArg. run() later casts those
 * fields to the parameter types of the branch the id selects, so the creator must pair each id
 * with matching values. Most branches pass the fields straight to a library or SDK helper. Branch
 * 0 writes formatted news text into a view holder, and branch 13 fills or hides a news card.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.FragmentTransitionImpl
import androidx.room.QueryInterceptorDatabase
import com.applovin.impl.a7
import com.applovin.impl.ce
import com.applovin.impl.fm
import com.applovin.impl.gc
import com.applovin.impl.ge
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.ud
import com.applovin.impl.yj
import com.applovin.impl.zj
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.applovin.sdk.AppLovinUserService
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.data.NewsItemKotlin
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.selnotor.simple.notepad.R
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.util.ImageLoader
import java.io.File
import kotlin.collections.builders.ListBuilder

// Runs one of several captured callbacks, picked by id
class DispatchRunnable2(
    val receiver: Any?,
    val firstArg: Any?,
    val id: Int,
    val secondArg: Any?
) : Runnable {
    /**
     * Builds an id 9 instance in the order branch 9 expects: the loader becomes receiver, the
     * callback firstArg and the url secondArg.
     */
    constructor(
        url: String?,
        imageLoader: ImageLoader,
        callback: Function1<*, *>?
    ) : this(imageLoader, callback, 9, url)

    /**
     * Same as the primary constructor with text moved to the last position, so text always ends up
     * in secondArg; e.g. (card, title, item, 13) feeds branch 13.
     */
    constructor(receiver: Any?, text: String?, firstArg: Any?, id: Int) : this(
        receiver,
        firstArg,
        id,
        text
    )

    /**
     * Generic casts such as BiConsumer<String, ConfigContainer> only check the raw class at run
     * time, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts the fields to its own types, so a mismatched id throws
        // ClassCastException here rather than at construction. Several branches, such as 4, 7, 9,
        // 14 to 17, 24 and 27, pass secondArg before firstArg. Any id outside 0 to 28 runs the
        // final else branch.
        when (id) {
            0 -> {
                // Branch 0 converts secondArg with the binder's formatter and puts the result into
                // the holder's text view.
                val binder = receiver as NewsAdapter.ItemBinder
                (firstArg as NewsAdapter.NewsViewHolder).textView.setText(binder.textFormatter.format(secondArg as String?))
            }
            1 -> AppLovinAdServiceImpl.d(receiver as AppLovinAdServiceImpl, secondArg as AppLovinAd?, firstArg as AppLovinAdLoadListener?)
            2 -> AppLovinAdServiceImpl.b(receiver as AppLovinAdServiceImpl, firstArg as AppLovinError?, secondArg as AppLovinAdLoadListener?)
            3 -> AssetDownloader.a(receiver as AssetDownloader, firstArg as DownloadRequest?, secondArg as AssetDownloadListener?)
            4 -> ConfigGetParameterHandler.a(receiver as BiConsumer<String, ConfigContainer>, secondArg as String?, firstArg as ConfigContainer?)
            5 -> `DefaultAdLoader$fetchAdMetadata$1`.a(receiver as DefaultAdLoader, firstArg as Throwable?, secondArg as Placement?)
            6 -> `DefaultAdLoader$fetchAdMetadata$1`.b(receiver as DefaultAdLoader, firstArg as Placement?, secondArg as Response<*>?)
            // Branch 7 ignores receiver and passes only the two arguments.
            7 -> FragmentTransitionImpl.g(secondArg as Rect?, firstArg as View?)
            8 -> EnhancedIntentService.a(receiver as EnhancedIntentService, firstArg as Intent?, secondArg as TaskCompletionSource<*>?)
            // Matches the field layout produced by the three-argument constructor.
            9 -> ImageLoader.a(secondArg as String?, receiver as ImageLoader, firstArg as ((Any?) -> Unit)?)
            10 -> MaxAdViewImpl.c(
                receiver as MaxAdViewImpl,
                firstArg as com.applovin.impl.mediation.ads.a_2.a_3?,
                secondArg as com.applovin.impl.mediation.d.b?
            )
            11 -> `MraidJsLoader$downloadJs$1$2`.b(receiver as File, firstArg as File?, secondArg as File?)
            12 -> `MraidJsLoader$downloadJs$1$2`.a(receiver as AssetDownloadListener.DownloadError, firstArg as DownloadRequest?, secondArg as File?)
            13 -> {
                // Shows the loaded news item, or hides the card and reports it when there is none
                val newsCardLayout = receiver as NewsCardLayout
                val newsItemKotlin = firstArg as NewsItemKotlin?
                if (newsItemKotlin != null) {
                    // The static placeholder layout is hidden as soon as a real item is available.
                    newsCardLayout.contentView.findViewById<View>(R.id.staticPostLayout).visibility = View.GONE
                    newsCardLayout.currentItem = newsItemKotlin
                    val swapTitle = newsCardLayout.swapTitle
                    val title = newsItemKotlin.title
                    // With swapTitle, the title view shows the text from secondArg and the body
                    // shows the item's title; otherwise title and body both come from the item.
                    if (swapTitle) {
                        newsCardLayout.titleView.setText(secondArg as String?)
                        newsCardLayout.bodyView.setText(title)
                    } else {
                        newsCardLayout.titleView.setText(title)
                        newsCardLayout.bodyView.setText(newsItemKotlin.body)
                    }
                    val textView = newsCardLayout.timeView
                    val context = newsCardLayout.cardContext
                    var str = newsItemKotlin.date
                    // Parsing and formatting share one try, so a failure in either keeps the raw
                    // date string.
                    try {
                        str = DisplayTimeAndImageUtil.formatElapsedTime(DisplayTimeAndImageUtil.parseDateToMillis(str), context)
                    } catch (e: Exception) {
                        // the raw date text is shown instead
                    }
                    textView.setText(str)
                    newsCardLayout.ctaButton.setText(newsItemKotlin.cta.text)
                    // The click handler is created with id 9 and captures this card and item.
                    newsCardLayout.ctaButton.setOnClickListener(ClickHandler(9, newsCardLayout, newsItemKotlin))
                    DisplayTimeAndImageUtil.loadImageInto(
                        context,
                        newsItemKotlin.imageUrl,
                        newsCardLayout.iconView,
                        newsCardLayout.shimmerView,
                        newsItemKotlin.placeholder
                    )
                    // The content container is made visible only after every field above has been
                    // filled.
                    newsCardLayout.contentContainer.visibility = View.VISIBLE
                } else {
                    // A null item hides the whole card, and the listener, when set, is then called
                    // through onCardClicked with the card's index.
                    newsCardLayout.visibility = View.GONE
                    val listener = newsCardLayout.listener
                    if (listener != null) {
                        listener.onCardClicked(newsCardLayout.cardIndex)
                    }
                }
            }
            // Branches 14 and 15 differ only in whether firstArg is cast to an array or to a list.
            14 -> QueryInterceptorDatabase.i(receiver as QueryInterceptorDatabase, secondArg as String?, firstArg as Array<Any?>?)
            15 -> QueryInterceptorDatabase.e(receiver as QueryInterceptorDatabase, secondArg as String?, firstArg as ListBuilder<*>?)
            16 -> TpatSender.b(receiver as TpatSender, secondArg as String?, firstArg as String?)
            17 -> com.applovin.impl.adview.a_2.n(receiver as com.applovin.impl.adview.a_2, secondArg as String?, firstArg as String?)
            18 -> a7.a_2.b(receiver as a7.a_2, firstArg as a7?, secondArg as Exception?)
            19 -> com.applovin.impl.sdk.network.b.f(
                receiver as com.applovin.impl.sdk.network.b,
                firstArg as com.applovin.impl.sdk.network.d?,
                secondArg as AppLovinPostbackListener?
            )
            20 -> ce.a_2.c(receiver as ce.a_2, firstArg as ce?, secondArg as ud?)
            21 -> com.applovin.impl.d5.d(receiver as com.applovin.impl.d5, firstArg as List<*>?, secondArg as CustomTabsSession?)
            22 -> com.applovin.impl.d5.a(
                receiver as com.applovin.impl.d5,
                firstArg as com.applovin.impl.sdk.ad.b?,
                secondArg as CustomTabsSession?
            )
            23 -> fm.e(receiver as fm, firstArg as zj?, secondArg as yj.a_2?)
            // Branches 24 to 26 share the same receiver type but take different argument types.
            24 -> com.applovin.impl.mediation.g.d(receiver as com.applovin.impl.mediation.g, secondArg as String?, firstArg as Runnable?)
            25 -> com.applovin.impl.mediation.g.u(receiver as com.applovin.impl.mediation.g, firstArg as ge?, secondArg as Runnable?)
            26 -> com.applovin.impl.mediation.g.m(receiver as com.applovin.impl.mediation.g, firstArg as ge?, secondArg as Activity?)
            27 -> gc.m(receiver as MaxAdReviewListener, secondArg as String?, firstArg as MaxAd?)
            28 -> com.applovin.impl.h4.b(receiver as com.applovin.impl.h4, firstArg as Activity?, secondArg as com.applovin.impl.h4.c?)
            else -> com.applovin.impl.sdk.i.b(
                receiver as com.applovin.impl.sdk.i,
                firstArg as AppLovinUserService.OnConsentDialogDismissListener?,
                secondArg as Activity?
            )
        }
    }
}

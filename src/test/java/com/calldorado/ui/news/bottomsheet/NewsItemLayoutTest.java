/*
 * Binds one article to NewsItemLayout and checks its title, date line and paragraphs after the
 * body text arrives. shown stores the body in ArticleContentLoader.articles under the article id,
 * binds, then idles the main looper so the fetched text is laid out. paragraphs reads back the
 * TextView children of the paragraph holder. A date that does not parse is shown as given, while a
 * parsed one becomes an age in whole minutes.
 */
package com.calldorado.ui.news.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.receivers.chain.ArticleContentLoader;
import com.calldorado.ui.news.data.NewsItemKotlin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.StringProvider;

@RunWith(RobolectricTestRunner.class)
public class NewsItemLayoutTest {

    @Test
    public void showsTheArticleTitleAndItsParagraphsOnceTheTextIsFetched() {
        // The body ends with a separator, yet only two paragraphs come back, each without the
        // trailing space before its separator.
        NewsItemLayout layout = shown("a1", "not a date", "Clouds gather in the west. \n \nRain follows by noon. \n \n");

        assertEquals("Rain moves in tomorrow", layout.binding.cdoLivenewsItemTitle.getText().toString());
        assertEquals("not a date", layout.binding.cdoLivenewsItemDate.getText().toString());
        assertEquals(List.of("Clouds gather in the west.", "Rain follows by noon."), paragraphs(layout));
        // The top ad slot found no fill and is hidden; the shimmer goes once there is text.
        assertEquals(View.GONE, layout.binding.paragrahpHolder.getChildAt(0).getVisibility());
        assertEquals(View.GONE, layout.binding.cdoNewsShimmerLayout1.getVisibility());
    }

    @Test
    public void showsTheTextAfterTheLastSeparatorAndTheArticleAgeInWholeMinutes() {
        // 630,000 ms is 10 minutes 30 seconds before now; the expected text says 10, so the half
        // minute is dropped.
        String tenAndAHalfMinutesAgo = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - 630_000));
        NewsItemLayout layout = shown("a2", tenAndAHalfMinutesAgo, "Clouds gather in the west. \n \nRain follows by noon.");

        // The XXX in the localized template is replaced with the minute count.
        String tenMinutesAgo = StringProvider.getInstance(RuntimeEnvironment.getApplication()).minutesAgo.replace("XXX", "10");
        assertEquals(tenMinutesAgo, layout.binding.cdoLivenewsItemDate.getText().toString());
        assertEquals(List.of("Clouds gather in the west.", "Rain follows by noon."), paragraphs(layout));
    }

    /** Binds an article with that date whose text the loader fetches, and lets the fetch finish. */
    private static NewsItemLayout shown(String id, String date, String text) {
        NewsItemLayout layout = new NewsItemLayout(RuntimeEnvironment.getApplication(), null);
        NewsItemKotlin article = new NewsItemKotlin();
        article.id = id;
        article.title = "Rain moves in tomorrow";
        article.source.name = "Daily";
        article.date = date;
        article.category = "weather";
        // Stored before binding so the fetch started by bindNewsItem finds the text under this id;
        // each test uses its own id.
        ArticleContentLoader.articles.put(id, text);

        layout.bindNewsItem(article, 0);
        // Idling runs the posted fetch result, which fills the paragraphs and hides the shimmer.
        shadowOf(Looper.getMainLooper()).idle();
        return layout;
    }

    private static List<String> paragraphs(NewsItemLayout layout) {
        List<String> paragraphs = new ArrayList<>();
        LinearLayout holder = layout.binding.paragrahpHolder;
        for (int i = 0; i < holder.getChildCount(); i++) {
            // Only TextView children count as paragraphs, so the hidden ad slot at index 0 is
            // skipped.
            if (holder.getChildAt(i) instanceof TextView) paragraphs.add(((TextView) holder.getChildAt(i)).getText().toString());
        }
        return paragraphs;
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.data.TopicItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.selnotor.simple.notepad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsBottomSheetFragmentTest {

    @Test
    public void listsTheStoredArticlesOfTheSourceTopic() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsRepositoryKotlin store = new NewsRepositoryKotlin(activity);
        store.getTopicsDao().insert(new TopicItemKotlin("weather", "Weather"));
        store.getTopicsDao().insert(new TopicItemKotlin("sport", "Sport"));
        store.getNewsDao().insert(new NewsItemKotlin("n1", "Cup final tonight", "Both teams are ready", "", "https://news.example/n1",
                "", "2024:05:01:10:00:00", "", "", "", new NewsItemKotlin.Source("Daily", "https://news.example"), "sport"));
        store.getNewsDao().insert(new NewsItemKotlin("n2", "Rain tomorrow", "", "", "https://news.example/n2",
                "", "2024:05:01:10:00:00", "", "", "", new NewsItemKotlin.Source("Daily", "https://news.example"), "weather"));

        NewsBottomSheetFragment sheet = new NewsBottomSheetFragment(activity, "sport");
        sheet.show(activity.getSupportFragmentManager(), "news");
        shadowOf(Looper.getMainLooper()).idle();
        // The topic chips are built on a thread of their own; the list follows once they are attached.
        for (int i = 0; i < 200 && !"n1".equals(sheet.adapter.newsItems.get(0).id); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, sheet.adapter.getItemCount());
        assertEquals("Cup final tonight", ((TextView) sheet.newsList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, sheet.selectedTopic);
    }
}

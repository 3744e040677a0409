// SDK helper missing from unnamed/: news article dates and the picture shown when an article's
// image cannot load.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewsUtils {

    /** An article date as the news server writes it, e.g. 2024-05-01T08:30:00. */
    public static Date parseDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date);
    }

    public static String formatDate(Date date, Context context) {
        return android.text.format.DateFormat.getMediumDateFormat(context).format(date);
    }

    public static void setPlaceholderImage(Context context, ImageView imageView) {
        imageView.setImageResource(com.calldorado.R.drawable.cdo_news_placeholder);
    }
}

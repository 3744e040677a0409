/*
 * Static helpers that turn a colon-separated date string or an epoch timestamp into millis and
 * relative-time text, decide whether a configured refresh interval has passed, and load a remote
 * image through Picasso. loadImageInto hands Picasso an ImageLoadCallback, and both fall back to
 * setFallbackImage when a step throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.util.CustomizationUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selnotor.simple.notepad.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Calendar;

public abstract class DisplayTimeAndImageUtil {

    /**
     * Expects year:month:day:hour:minute:second as integers in the default time zone. Fewer than
     * six fields throws ArrayIndexOutOfBoundsException and a non-number throws
     * NumberFormatException. Milliseconds are not reset, so the result keeps the current
     * millisecond part, and the lenient Calendar rolls month 13 into the next year.
     */
    public static long parseDateToMillis(String date) {
        Calendar instance = Calendar.getInstance();
        String[] split = date.split(":", -1);
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        int hour = Integer.parseInt(split[3]);
        int minute = Integer.parseInt(split[4]);
        int second = Integer.parseInt(split[5]);
        // MONTH is zero-based, hence month - 1.
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month - 1);
        instance.set(Calendar.DAY_OF_MONTH, day);
        instance.set(Calendar.HOUR_OF_DAY, hour);
        instance.set(Calendar.MINUTE, minute);
        instance.set(Calendar.SECOND, second);
        return instance.getTimeInMillis();
    }

    /**
     * Returns null for a future or non-positive timestamp. Counts are truncated into XXX: 45 min
     * (2,700,000 ms) gives minutesAgo with 45, 70 min falls in the 50-to-90-minute oneHourAgo
     * band, 150 min gives hoursAgo with 2, and 60 h gives daysAgo with 2.
     */
    public static String formatElapsedTime(long timestamp, Context context) {
        // values below this bound are taken as seconds
        if (timestamp < 1000000000000L) {
            // For example 5,000 becomes 5,000,000 ms.
            timestamp *= 1000;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (timestamp > currentTimeMillis || timestamp <= 0) {
            return null;
        }
        StringProvider strings = StringProvider.getInstance(context);
        long elapsed = currentTimeMillis - timestamp;
        if (elapsed < 60000) {
            return strings.justNow;
        }
        if (elapsed < 120000) {
            return strings.oneMinuteAgo;
        }
        if (elapsed < 3000000) {
            return strings.minutesAgo.replace("XXX", (elapsed / 60000) + "");
        }
        if (elapsed < 5400000) {
            return strings.oneHourAgo;
        }
        if (elapsed < 86400000) {
            return strings.hoursAgo.replace("XXX", (elapsed / 3600000) + "");
        }
        return elapsed < 172800000 ? strings.yesterday : strings.daysAgo.replace("XXX", (elapsed / 86400000) + "");
    }

    public static boolean isRefreshNeeded(Context context) {
        Configs configs = CalldoradoApplication.getInstance(context).configs;
        long lastUpdate = configs.getClientConfig().newsLastUpdate;
        // newsRefreshMinutes is multiplied by 60000. With newsRefreshMinutes = 30, more than 1,800,000 ms must pass since newsLastUpdate;
        // exactly that much is not yet due.
        return System.currentTimeMillis() - lastUpdate > ((long) (configs.getClientConfig().newsRefreshMinutes * 60000));
    }

    /**
     * Insets the placeholder by 20 dp on each side; any exception is swallowed and leaves the view
     * as far as it got.
     */
    public static void setFallbackImage(Context context, ImageView imageView) {
        try {
            int padding = CustomizationUtil.dpToPx(20, context);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setImageResource(R.drawable.cdo_news_placeholder);
        } catch (Exception ignored) {
        }
    }

    public static void loadImageInto(Context context, String url, AppCompatImageView appCompatImageView, ShimmerFrameLayout shimmerFrameLayout, String imageId) {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        ColorCustomization customization = CalldoradoApplication.getInstance(context).getColorCustomization();
        if (CalldoradoApplication.getInstance(context).configs.getClientConfig().useCustomColors()) {
            appCompatImageView.setBackgroundColor(customization.getCardColor(false));
        } else {
            appCompatImageView.setBackgroundColor(Color.parseColor("#e8e8e8"));
        }
        // Picasso rejects an empty path by throwing, so a non-empty string is loaded instead and
        // its failure reaches ImageLoadCallback.onError, which picks a fallback drawable.
        if (TextUtils.isEmpty(url)) {
            url = "randomUrl";
        }
        try {
            RequestCreator creator = Picasso.get().load(url);
            // centerCrop requires resize to have been called first, otherwise Picasso throws when
            // into runs.
            creator.resize(1080, 720);
            creator.centerCrop();
            creator.into(appCompatImageView, new ImageLoadCallback(appCompatImageView, shimmerFrameLayout, context, imageId));
        } catch (Exception ignored) {
            setFallbackImage(context, appCompatImageView);
        }
    }
}

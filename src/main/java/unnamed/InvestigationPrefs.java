/*
 * Stores diagnostic timestamps and an error string in the "investigation_prefs" preferences file
 * and turns them into display text. saveTimestamp records the current time under a caller's key,
 * and saveWaterfallError keeps the latest error text. getDiffText subtracts two stored times, and
 * getInvestigationValue renders one known key, showing "-" for an unset time. Every preference
 * method opens the same file by name, so keys written by one are read by the others.
 * formatTimestamp and createScrollView do not touch the preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calldorado.util.CustomizationUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class InvestigationPrefs {

    /**
     * Zero is both the getLong default and the "unset" marker, so a missing key and a stored 0
     * both read as unset.
     */
    public static final int DEFAULT_STATE = 0;

    static {
        new AtomicInteger(1);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a read right
     * after this sees the new time.
     */
    public static void saveTimestamp(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * A single key holds the error, so each call replaces the previous text.
     */
    public static void saveWaterfallError(Context context, String item) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("INVESTIGATION_KEY_WATERFALL_ERROR", item);
        editor.apply();
    }

    // Difference in milliseconds between the timestamps stored under key2 and key
    public static String getDiffText(Context context, String key, String key2) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        long diffMillis = sharedPreferences.getLong(key, DEFAULT_STATE);
        long diffMillis2 = sharedPreferences.getLong(key2, DEFAULT_STATE);
        // A missing key reads as 0, so if only key2 is set the result is its whole epoch value;
        // with key=1000 and key2=1250 the text is " (diff = 250 ms)".
        long tempDiff = diffMillis2 - diffMillis;

        // A negative gap, e.g. key=1250 and key2=1000, gives "diff = - " with no number,
        // parentheses or leading space, unlike the other branch.
        if (tempDiff < 0) {
            return "diff = - ";
        } else {
            return " (diff = " + tempDiff + " ms)";
        }
    }

    public static ScrollView createScrollView(Context context) {
        ScrollView scrollView = new ScrollView(context);

        // Zero height with weight 2 makes the height come from the weight share, which only takes
        // effect in a vertical LinearLayout parent; these params are LinearLayout ones.
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2.0f);
        scrollParams.topMargin = CustomizationUtil.dpToPx(context, 20);
        scrollParams.bottomMargin = CustomizationUtil.dpToPx(context, 20);

        // Fill-viewport stretches a short child to the visible height.
        scrollView.setFillViewport(true);
        scrollView.setLayoutParams(scrollParams);
        // Only left and right padding, 20dp each; the vertical spacing comes from the margins
        // above.
        scrollView.setPadding(CustomizationUtil.dpToPx(context, 20), 0, CustomizationUtil.dpToPx(context, 20), 0);

        return scrollView;
    }

    public static String getInvestigationValue(Context context, String type) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        StringBuilder stringBuilder = new StringBuilder();
        // The pattern puts a colon before the milliseconds, e.g. 14:03:07:045, unlike the dot used
        // in formatTimestamp.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());

        // An unknown type matches no branch and returns an empty string; the two text keys also
        // default to "".
        if ("INVESTIGATION_KEY_TRIGGER_NAME".equals(type)) {
            stringBuilder.append(sharedPreferences.getString("INVESTIGATION_KEY_TRIGGER_NAME", ""));
        } else if ("INVESTIGATION_KEY_TRIGGER_TIME_START".equals(type)) {
            long time = sharedPreferences.getLong("INVESTIGATION_KEY_TRIGGER_TIME_START", DEFAULT_STATE);
            stringBuilder.append(time != DEFAULT_STATE ? dateFormat.format(Long.valueOf(time)) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_START".equals(type)) {
            long time2 = sharedPreferences.getLong("INVESTIGATION_KEY_LATEST_CALL_START", DEFAULT_STATE);
            stringBuilder.append(time2 != DEFAULT_STATE ? dateFormat.format(Long.valueOf(time2)) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_END".equals(type)) {
            long time3 = sharedPreferences.getLong("INVESTIGATION_KEY_LATEST_CALL_END", DEFAULT_STATE);
            stringBuilder.append(time3 != DEFAULT_STATE ? dateFormat.format(Long.valueOf(time3)) : "-");
        } else if ("INVESTIGATION_KEY_WATERFALL_ERROR".equals(type)) {
            stringBuilder.append(sharedPreferences.getString("INVESTIGATION_KEY_WATERFALL_ERROR", ""));
        } else if ("INVESTIGATION_KEY_AFTERCALL_STARTED".equals(type)) {
            long time4 = sharedPreferences.getLong("INVESTIGATION_KEY_AFTERCALL_STARTED", DEFAULT_STATE);
            stringBuilder.append(time4 != DEFAULT_STATE ? dateFormat.format(Long.valueOf(time4)) : "-");
        } else if ("INVESTIGATION_KEY_AFTERCALL_CREATED".equals(type)) {
            long time5 = sharedPreferences.getLong("INVESTIGATION_KEY_AFTERCALL_CREATED", DEFAULT_STATE);
            stringBuilder.append(time5 != DEFAULT_STATE ? dateFormat.format(Long.valueOf(time5)) : "-");
        } else if ("INVESTIGATION_KEY_WIC_STARTED".equals(type)) {
            long time6 = sharedPreferences.getLong("INVESTIGATION_KEY_WIC_STARTED", DEFAULT_STATE);
            stringBuilder.append(time6 != DEFAULT_STATE ? dateFormat.format(Long.valueOf(time6)) : "-");
        } else if ("INVESTIGATION_KEY_WIC_CREATED".equals(type)) {
            long time7 = sharedPreferences.getLong("INVESTIGATION_KEY_WIC_CREATED", DEFAULT_STATE);
            stringBuilder.append(time7 != DEFAULT_STATE ? dateFormat.format(Long.valueOf(time7)) : "-");
        } else if ("INVESTIGATION_KEY_WIC_DESTROYED".equals(type)) {
            long time8 = sharedPreferences.getLong("INVESTIGATION_KEY_WIC_DESTROYED", DEFAULT_STATE);
            stringBuilder.append(time8 != DEFAULT_STATE ? dateFormat.format(Long.valueOf(time8)) : "-");
        } else if ("INVESTIGATION_KEY_NETWORK_COMM_END".equals(type)) {
            long time9 = sharedPreferences.getLong("INVESTIGATION_KEY_NETWORK_COMM_END", DEFAULT_STATE);
            // This key alone treats -1 as a marker and prints it as "-1", instead of formatting it
            // as a time just before the epoch.
            if (time9 == DEFAULT_STATE) {
                stringBuilder.append("-");
            } else if (time9 == -1) {
                stringBuilder.append("-1");
            } else {
                stringBuilder.append(dateFormat.format(Long.valueOf(time9)));
            }
        } else if ("INVESTIGATION_KEY_SERVER_RESULT".equals(type)) {
            long time10 = sharedPreferences.getLong("INVESTIGATION_KEY_SERVER_RESULT", DEFAULT_STATE);
            stringBuilder.append(time10 != DEFAULT_STATE ? dateFormat.format(Long.valueOf(time10)) : "-");
        }

        return stringBuilder.toString();
    }

    public static String formatTimestamp(String timestamp) {
        // Empty input returns "" before parsing; null input throws NullPointerException here,
        // outside the try.
        if (timestamp.isEmpty()) {
            return "";
        }

        Calendar calendar = null;
        try {
            // Calendar uses the device's default time zone, so the same millisecond value can show
            // different hours on different devices.
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(timestamp));

            StringBuilder stringBuilder = new StringBuilder();
            // Hours, minutes and seconds are padded to two digits, e.g. 3723004 ms read in UTC
            // gives "01:02:03.4".
            stringBuilder.append(String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)));
            stringBuilder.append(":");
            stringBuilder.append(String.format("%02d", calendar.get(Calendar.MINUTE)));
            stringBuilder.append(":");
            stringBuilder.append(String.format("%02d", calendar.get(Calendar.SECOND)));
            stringBuilder.append(".");
            // MILLISECOND is not zero padded, so 5 ms prints as ".5", not ".005".
            stringBuilder.append(calendar.get(Calendar.MILLISECOND));

            return stringBuilder.toString();
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Declares no methods, so it can only mark types.
     */
    public interface InvestigationMarker {
    }
}

package unnamed;

import android.content.Context;

import com.calldorado.R;

// Stands in for the Calldorado SDK's text table (not in the tree): the texts are the app's
// cdo_* string resources, read once per process.
public class StringProvider {

    private static StringProvider instance;

    public final String overlayGuideText;
    public final String notificationTitle;
    public final String unknownCallerName;
    public final String hiddenCallerName;
    public final String hiddenNumber;
    public final String unknownCaller;
    public final String spamCaller;
    public final String undo;
    public final String blockContactsNotice;
    public final String unknownLabel;
    public final String alternateUnknownLabel;
    public final String callToActionText;
    public final String searchHint;
    public final String justNow;
    public final String oneMinuteAgo;
    public final String minutesAgo;
    public final String oneHourAgo;
    public final String hoursAgo;
    public final String yesterday;
    public final String daysAgo;
    public final String loadingText;
    public final String readMoreText;
    /** The after-call terms card and feature card. */
    public final String eulaCardText;
    public final String eulaLinkText;
    public final String eulaButtonText;
    public final String featureButtonText;

    private StringProvider(Context context) {
        overlayGuideText = context.getString(R.string.cdo_overlay_guide_text);
        notificationTitle = context.getString(R.string.cdo_notification_title);
        unknownCallerName = context.getString(R.string.cdo_unknown_caller_name);
        hiddenCallerName = context.getString(R.string.cdo_hidden_caller_name);
        hiddenNumber = context.getString(R.string.cdo_hidden_number);
        unknownCaller = context.getString(R.string.cdo_unknown_caller);
        spamCaller = context.getString(R.string.cdo_spam_caller);
        undo = context.getString(R.string.cdo_undo);
        blockContactsNotice = context.getString(R.string.cdo_block_contacts_notice);
        unknownLabel = context.getString(R.string.cdo_unknown_label);
        alternateUnknownLabel = context.getString(R.string.cdo_alternate_unknown_label);
        callToActionText = context.getString(R.string.cdo_call_to_action);
        searchHint = context.getString(R.string.cdo_search_hint);
        justNow = context.getString(R.string.cdo_just_now);
        oneMinuteAgo = context.getString(R.string.cdo_one_minute_ago);
        minutesAgo = context.getString(R.string.cdo_minutes_ago);
        oneHourAgo = context.getString(R.string.cdo_one_hour_ago);
        hoursAgo = context.getString(R.string.cdo_hours_ago);
        yesterday = context.getString(R.string.cdo_yesterday);
        daysAgo = context.getString(R.string.cdo_days_ago);
        loadingText = context.getString(R.string.cdo_news_loading);
        readMoreText = context.getString(R.string.cdo_news_read_more);
        eulaCardText = context.getString(R.string.cdo_eula_card_text);
        eulaLinkText = context.getString(R.string.cdo_eula_link_text);
        eulaButtonText = context.getString(R.string.cdo_eula_button_text);
        featureButtonText = context.getString(R.string.cdo_feature_button_text);
    }

    public static synchronized StringProvider getInstance(Context context) {
        if (instance == null) {
            instance = new StringProvider(context.getApplicationContext());
        }
        return instance;
    }
}

// Helper missing from unnamed/, written from its caller (ChipClickListener): remembers which news
// topics the user has opened.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class BadgeStore {
    private final SharedPreferences preferences;

    private BadgeStore(Context context) {
        preferences = context.getSharedPreferences("cdo_news_badges", Context.MODE_PRIVATE);
    }

    public static BadgeStore forContext(Context context) {
        return new BadgeStore(context);
    }

    public void markSeen(int topicHash) {
        preferences.edit().putBoolean("seen_" + topicHash, true).apply();
    }
}

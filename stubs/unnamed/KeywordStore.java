// Stands in for the Calldorado SDK's ad keyword store (not in the tree): the comma-separated
// keywords the host app gave for ad requests.
package unnamed;

import android.content.Context;

public class KeywordStore {
    private static KeywordStore instance;

    public static synchronized KeywordStore getInstance(Context context) {
        if (instance == null) instance = new KeywordStore();
        return instance;
    }

    public static String getKeywords(Context context) {
        return context.getSharedPreferences("cdo_ad_keywords", Context.MODE_PRIVATE).getString("keywords", "");
    }
}

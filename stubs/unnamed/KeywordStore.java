// Stands in for the Calldorado SDK's store of the ad keywords (not in the tree): a comma-separated
// list kept with the ad settings.
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

public class KeywordStore {
    private static KeywordStore instance;

    public static synchronized KeywordStore getInstance(Context context) {
        if (instance == null) instance = new KeywordStore();
        return instance;
    }

    public static String getKeywords(Context context) {
        return CalldoradoApplication.getInstance(context).configs.getAdConfig().preferences.getString("adMobKeywords", "");
    }
}
